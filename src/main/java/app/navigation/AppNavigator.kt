package app.navigation

import androidx.navigation.NavOptionsBuilder

/** Moves between the app's destinations. */
interface AppNavigator {
    /**
     * builder runs on the navigation options, for example to pop destinations off the back stack.
     */
    fun navigate(target: NavDestination, onlyIfResumed: Boolean = false, builder: NavOptionsBuilder.() -> Unit = {})

    /** For Java callers, which cannot leave out the other arguments. */
    fun navigate(target: NavDestination) = navigate(target, false) {}

    fun navigateBack()
}
