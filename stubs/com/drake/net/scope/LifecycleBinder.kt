// Stand-in for drake Net's lifecycle-bound scope (Net is not served here): coroutines launched in
// it run on the given dispatcher until the owner's lifecycle reaches the given event; a failure
// does not crash the app, and onDispose hears how each block ended.
package com.drake.net.scope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch as launchJob

open class LifecycleBinder(
    owner: LifecycleOwner,
    event: Lifecycle.Event = Lifecycle.Event.ON_DESTROY,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
) : CoroutineScope {
    override val coroutineContext = dispatcher + SupervisorJob() + CoroutineExceptionHandler { _, _ -> }

    var onDispose: ((Throwable?) -> Unit)? = null

    init {
        owner.lifecycle.addObserver(LifecycleEventObserver { _, e -> if (e == event) cancel() })
    }

    fun launch(block: suspend CoroutineScope.() -> Unit): LifecycleBinder {
        launchJob(block = block).invokeOnCompletion { onDispose?.invoke(it) }
        return this
    }
}
