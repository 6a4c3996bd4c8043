// Stand-in for drake Net's ViewModel scope (Net is not served here): the block runs in the
// ViewModel's scope, on the main thread by default; a failed request ends the block without
// crashing the app.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun ViewModel.scopeNetLife(dispatcher: CoroutineDispatcher = Dispatchers.Main, block: suspend CoroutineScope.() -> Unit): Job =
    viewModelScope.launch(dispatcher + CoroutineExceptionHandler { _, _ -> }, block = block)
