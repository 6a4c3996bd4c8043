package app.navigation

/** A concrete route to navigate to: a destination without arguments, or one with its arguments filled in. */
interface NavDestination {
    /**
     * The whole route string, arguments included, that the navigator goes to.
     */
    val route: String
}
