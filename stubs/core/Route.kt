// Stand-in for the compose-destinations runtime (not served here): a route pattern, and a graph
// of destinations with its start route.
package core

interface Route {
    val route: String
}

interface RouteGraph : Route {
    val startRoute: Route
    val destinationsByRoute: Map<*, *>
    val nestedNavGraphs: List<*>
}
