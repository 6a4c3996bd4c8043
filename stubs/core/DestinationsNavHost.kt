// Stand-in for the compose-destinations runtime (not served here): a NavHost over a RouteGraph.
// It shows the destination of the back stack's top entry, with that entry as the ViewModel
// owner, hands the destination its ScreenScope and the caller's dependencies, and takes the
// activity's back press while more than one entry is on the stack.
package core

import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder
import app.navigation.AppNavigator
import app.navigation.NavDestination
import app.navigation.destinations.TypedScreenDestination
import dependencies.DependencyBuilder
import scope.ScreenScope

/** A controller over the graph's routes; its back stack is kept while its screen is covered by another. */
@Composable
fun rememberNavController(navGraph: RouteGraph): NavHostController {
    fun create() = NavHostController(
        navGraph.startRoute.route,
        navGraph.destinationsByRoute.values.associate { destination ->
            (destination as TypedScreenDestination<*>).route to destination.arguments
        }
    )
    return rememberSaveable(navGraph, saver = Saver(
        save = { controller -> ArrayList(controller.backStack.drop(1).map { it.route }) },
        restore = { routes -> create().apply { routes.forEach { navigate(it) } } },
    )) { create() }
}

class ControllerNavigator(val navController: NavHostController, private val activity: ComponentActivity?) : AppNavigator {
    override fun navigate(target: NavDestination, onlyIfResumed: Boolean, builder: NavOptionsBuilder.() -> Unit) {
        navController.navigate(target.route, builder)
    }

    override fun navigateBack() {
        if (!navController.popBackStack()) activity?.finish()
    }
}

@Composable
fun DestinationsNavHost(
    navGraph: RouteGraph,
    navController: NavHostController = rememberNavController(navGraph),
    dependenciesContainerBuilder: @Composable DependencyBuilder<Any?>.() -> Unit = {},
) {
    val activity = LocalContext.current as? ComponentActivity
    val navigator = remember(navController) { ControllerNavigator(navController, activity) }
    DisposableEffect(navController) {
        val onBack = { navController.popBackStack() }
        activity?.backHandlers?.add(onBack)
        onDispose { activity?.backHandlers?.remove(onBack) }
    }
    val entry = navController.backStack.last()
    @Suppress("UNCHECKED_CAST")
    val destination = navGraph.destinationsByRoute[entry.pattern] as TypedScreenDestination<Any?>
    val stateHolder = rememberSaveableStateHolder()
    CompositionLocalProvider(LocalViewModelStoreOwner provides entry) {
        stateHolder.SaveableStateProvider(entry.route) {
            val scope = remember(entry) { ScreenScope(destination, entry, navigator) }
            destination.Content(scope, dependenciesContainerBuilder)
        }
    }
}
