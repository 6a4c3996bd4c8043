// Stand-in for androidx.activity.result (not served here): an activity's result, and the request
// to start an IntentSender for one.
package androidx.activity.result

import android.content.Intent
import android.content.IntentSender

class ActivityResult(val resultCode: Int, val data: Intent?)

class IntentSenderRequest private constructor(
    val intentSender: IntentSender,
    val fillInIntent: Intent?,
    val flagsMask: Int,
    val flagsValues: Int,
) {
    class Builder(private val intentSender: IntentSender) {
        /**
         * Fill-in intent and flags stay unset; androidx's Builder has setters for them.
         */
        fun build() = IntentSenderRequest(intentSender, null, 0, 0)
    }
}
