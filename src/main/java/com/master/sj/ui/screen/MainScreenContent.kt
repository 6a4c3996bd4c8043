package com.master.sj.ui.screen

import android.util.Log
import androidx.activity.ComponentActivity
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import app.config.ServerConfigLoader
import app.ui.screen.NavGraphs
import core.DestinationsNavHost
import kotlinx.coroutines.CoroutineScope

/** The app's root content: the theme and the root NavHost, starting at the splash screen. */
object MainScreenContent {
    /**
     * The theme wraps the whole NavHost, so every screen shares it.
     */
    val content: @Composable () -> Unit = {
        MaterialTheme {
            Surface {
                DestinationsNavHost(NavGraphs.rootGraph)
            }
        }
    }
}

/** Runs while the activity lives: loads the server config. */
class ActivityBlock(private val activity: ComponentActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // A new loader is made on each run. A thrown exception ends this block.
        ServerConfigLoader().loadServerConfig()
    }
}

/** Runs when the activity's block ends; a failure is logged. */
class DisposeBlock(private val activity: ComponentActivity) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        // A null cause means the block ended normally, so nothing is logged. The tag is the
        // activity's class name.
        if (cause != null) Log.w(activity.localClassName, "Server config not loaded", cause)
    }
}
