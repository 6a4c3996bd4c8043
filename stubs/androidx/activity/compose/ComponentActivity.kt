// Stand-in for androidx.activity.compose (not served here): setContent keeps the content with the
// activity's composition locals, and activity-result launchers that hand a contract's answer back.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

/**
 * parent is ignored and nothing is composed here; androidx composes the content at once under
 * parent when one is given.
 */
fun ComponentActivity.setContent(parent: CompositionContext? = null, content: @Composable () -> Unit) {
    this.content = {
        CompositionLocalProvider(
            LocalContext provides this,
            LocalViewModelStoreOwner provides this,
            LocalLifecycleOwner provides this,
            content = content
        )
    }
}

class ManagedActivityResultLauncher<I, O>(
    private val activity: ComponentActivity,
    private val contract: ActivityResultContract<I, O>,
    private val requestCode: Int,
) {
    fun launch(input: I) = contract.start(activity, requestCode, input)
}

@Composable
fun <I, O> rememberLauncherForActivityResult(
    contract: ActivityResultContract<I, O>,
    onResult: (O) -> Unit,
): ManagedActivityResultLauncher<I, O> {
    val activity = LocalContext.current as ComponentActivity
    val callback = rememberUpdatedState(onResult)
    val requestCode = remember { ++activity.lastRequestCode }
    DisposableEffect(activity, requestCode) {
        activity.resultCallbacks[requestCode] = { resultCode, data -> callback.value(contract.parseResult(resultCode, data)) }
        onDispose { activity.resultCallbacks.remove(requestCode) }
    }
    return remember { ManagedActivityResultLauncher(activity, contract, requestCode) }
}
