package app.navigation.destinations

import androidx.compose.runtime.Composable
import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import core.Route
import dependencies.DependencyBuilder
import scope.ScreenScope

/**
 * Marker for destinations whose navigation arguments decode into a value of type T.
 */
interface TypedScreenDestination<T> : Route {
    val routeName: String
    val arguments: List<NamedNavArgument>
    /**
     * Decodes the entry's arguments, as declared in arguments, into T, the type that
     * ScreenScope<T> carries into Content.
     */
    fun parseArgs(navBackStackEntry: NavBackStackEntry): T

    @Composable
    fun Content(screenScope: ScreenScope<T>, dependenciesContainerBuilder: @Composable DependencyBuilder<T>.() -> Unit)
    fun onEnter()
    fun onExit()
}
