// Stand-in for the compose-destinations runtime (not served here): what a destination's Content
// gets, its back stack entry with the decoded arguments and the navigator.
package scope

import androidx.navigation.NavBackStackEntry
import app.navigation.AppNavigator
import app.navigation.destinations.TypedScreenDestination

class ScreenScope<T>(
    val destination: TypedScreenDestination<T>,
    val navBackStackEntry: NavBackStackEntry,
    val navigator: AppNavigator,
) {
    val navArgs: T get() = destination.parseArgs(navBackStackEntry)
}
