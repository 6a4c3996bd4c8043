// Stand-in for androidx.navigation (the Android artifacts are not served here): the argument
// types, the options builders and the back stack entry that the app's destinations use.
package androidx.navigation

import android.os.Bundle

abstract class NavType<T> {
    abstract fun get(bundle: Bundle, key: String): T?
    abstract fun put(bundle: Bundle, key: String, value: T)
    abstract fun parseValue(value: String): T
}

class NavArgumentBuilder {
    var type: NavType<*>? = null
}

class NamedNavArgument(val name: String, val type: NavType<*>?)

class PopUpToBuilder {
    var inclusive = false
    var saveState = false
}

class NavOptionsBuilder {
    var launchSingleTop = false
    var restoreState = false
    internal var popUpToRoute: String? = null
    internal var popUpToId: Int? = null
    internal val popUpTo = PopUpToBuilder()

    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToRoute = route
        popUpTo.popUpToBuilder()
    }

    fun popUpTo(id: Int, popUpToBuilder: PopUpToBuilder.() -> Unit = {}) {
        popUpToId = id
        popUpTo.popUpToBuilder()
    }
}

/** One screen on the back stack: the route pattern it matched and the arguments decoded from it. */
class NavBackStackEntry internal constructor(val route: String, val pattern: String, val arguments: Bundle?) :
    androidx.lifecycle.ViewModelStoreOwner {
    /**
     * Never cleared here; androidx clears it when the entry is popped unsaved.
     */
    override val viewModelStore = androidx.lifecycle.ViewModelStore()
}
