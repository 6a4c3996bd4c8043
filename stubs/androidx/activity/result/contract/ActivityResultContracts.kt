// Stand-in for androidx.activity.result.contract (not served here): the three contracts the app
// uses, each starting its request from the activity and reading the answer.
package androidx.activity.result.contract

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest

abstract class ActivityResultContract<I, O> {
    abstract fun start(activity: Activity, requestCode: Int, input: I)
    abstract fun parseResult(resultCode: Int, intent: Intent?): O
}

class ActivityResultContracts {
    class StartIntentSenderForResult : ActivityResultContract<IntentSenderRequest, ActivityResult>() {
        override fun start(activity: Activity, requestCode: Int, input: IntentSenderRequest) =
            activity.startIntentSenderForResult(input.intentSender, requestCode, input.fillInIntent, input.flagsMask, input.flagsValues, 0)

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }

    class StartActivityForResult : ActivityResultContract<Intent, ActivityResult>() {
        override fun start(activity: Activity, requestCode: Int, input: Intent) = activity.startActivityForResult(input, requestCode)

        override fun parseResult(resultCode: Int, intent: Intent?) = ActivityResult(resultCode, intent)
    }

    /** The answer is RESULT_OK when the permission was granted. */
    class RequestPermission : ActivityResultContract<String, Boolean>() {
        override fun start(activity: Activity, requestCode: Int, input: String) = activity.requestPermissions(arrayOf(input), requestCode)

        /**
         * Only the result code counts here; androidx returns false without an intent holding the
         * grant results.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) = resultCode == Activity.RESULT_OK
    }
}
