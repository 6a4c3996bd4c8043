// Stand-in for androidx.navigation's NavHostController (not served here): a back stack of routes
// over a set of route patterns such as "work_screen/{platform}". Navigating to a route finds its
// pattern, decodes each {argument} segment with the argument's NavType into the entry's Bundle,
// and applies popUpTo (inclusive, saveState), launchSingleTop and restoreState.
package androidx.navigation

import android.net.Uri
import android.os.Bundle
import androidx.compose.runtime.mutableStateListOf

class NavHostController(private val start: String, patterns: Map<String, List<NamedNavArgument>>) {
    private val patterns = LinkedHashMap(patterns)
    val backStack = mutableStateListOf<NavBackStackEntry>()
    private val saved = HashMap<String, List<NavBackStackEntry>>()

    class Graph(val startDestinationId: Int)

    fun getGraph() = Graph(start.hashCode())

    init {
        backStack.add(entry(start))
    }

    private fun entry(route: String): NavBackStackEntry {
        val path = route.split('/')
        for ((pattern, arguments) in patterns) {
            val segments = pattern.split('/')
            if (segments.size != path.size || segments[0] != path[0]) continue
            val bundle = Bundle()
            segments.zip(path).forEach { (segment, value) ->
                if (segment.startsWith("{")) {
                    val name = segment.trim('{', '}')
                    @Suppress("UNCHECKED_CAST")
                    val type = arguments.first { it.name == name }.type as NavType<Any?>
                    type.put(bundle, name, type.parseValue(Uri.decode(value)))
                }
            }
            return NavBackStackEntry(route, pattern, bundle)
        }
        throw IllegalArgumentException("Navigation destination that matches route $route cannot be found")
    }

    fun navigate(route: String, builder: NavOptionsBuilder.() -> Unit = {}) {
        val options = NavOptionsBuilder().apply(builder)
        val target = entry(route)
        val popTo = options.popUpToRoute ?: options.popUpToId?.let { id -> backStack.firstOrNull { it.pattern.hashCode() == id }?.pattern }
        if (popTo != null) {
            val index = backStack.indexOfLast { it.pattern == popTo || it.route == popTo }
            if (index >= 0) {
                val from = if (options.popUpTo.inclusive) index else index + 1
                val popped = backStack.subList(from, backStack.size).toList()
                if (options.popUpTo.saveState && popped.isNotEmpty()) saved[popped.first().pattern] = popped
                repeat(popped.size) { backStack.removeAt(backStack.size - 1) }
            }
        }
        if (options.launchSingleTop && backStack.lastOrNull()?.route == route) return
        val restored = if (options.restoreState) saved.remove(target.pattern) else null
        if (restored != null) backStack.addAll(restored) else backStack.add(target)
    }

    /** Pops the top entry; false when only one is left. */
    fun popBackStack(): Boolean {
        // The last entry is never popped here; androidx's popBackStack pops the start destination
        // too, leaving an empty stack.
        if (backStack.size <= 1) return false
        backStack.removeAt(backStack.size - 1)
        return true
    }
}
