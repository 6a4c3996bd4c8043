/*
 * Immutable navigation graph made of a route name, a start route, a list of typed destinations and
 * a list of nested graphs that is always empty. The constructor indexes the destinations by their
 * own route into an insertion-ordered map, and getDestinationsByRoute returns that map. Equality,
 * hashing and the string form use only the four list-level fields.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import core.Route;
import core.RouteGraph;

import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.TypedScreenDestination;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class NavGraph implements RouteGraph
{
	public final String route;
	public final Route startRoute;
	public final List<TypedScreenDestination<?>> destinations;
	public final List<NavGraph> nestedNavGraphs;
	/**
	 * Keyed by each destination's getRoute(). When two destinations share a route, the later one
	 * replaces the earlier in the map, while destinations still holds both.
	 */
	public final LinkedHashMap destinationsByRoute;
	
	public NavGraph(String route, ScreenDestination startRoute, List destinations)
	{
		// This constructor never receives nested graphs, so every graph built through it has none.
		List nestedNavGraphs = EmptyList.INSTANCE;
		this.route = route;
		this.startRoute = startRoute;
		this.destinations = destinations;
		this.nestedNavGraphs = nestedNavGraphs;
		// Sizes the map so the destinations fit without rehashing, with a floor of 16. For
		// example, 11 destinations give mapCapacity 15, which is raised to 16.
		int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(destinations, 10));
		if (capacity < 16) capacity = 16;
		LinkedHashMap destinationMap = new LinkedHashMap(capacity);
		Iterator iterator = destinations.iterator();
		while (iterator.hasNext())
		{
			Object value;
			Object key = value = iterator.next();
			// Each element is cast to TypedScreenDestination; an element of any other type throws
			// ClassCastException here.
			destinationMap.put(((TypedScreenDestination) value).getRoute(), key);
		}
		destinationsByRoute = destinationMap;
	}
	
	// Not meant to be called; a graph always needs its route and destinations.
	public NavGraph()
	{
		// throw null raises a NullPointerException, so no instance is ever returned from this
		// constructor.
		throw null;
	}
	
	@Override
	public final String getRoute()
	{
		return route;
	}
	
	@Override
	public final Route getStartRoute()
	{
		return startRoute;
	}
	
	@Override
	public final LinkedHashMap getDestinationsByRoute()
	{
		return destinationsByRoute;
	}
	
	@Override
	public final List<NavGraph> getNestedNavGraphs()
	{
		return nestedNavGraphs;
	}
	
	@Override
	public final boolean equals(Object other)
	{
		boolean result;
		if (this == other) result = true; else
		{
			if (!(other instanceof NavGraph)) return false;
			NavGraph graph = (NavGraph) other;
			if (!Intrinsics.areEqual(route, graph.route) || !Intrinsics.areEqual(startRoute, graph.startRoute) || !Intrinsics.areEqual(destinations, graph.destinations) || !Intrinsics.areEqual(nestedNavGraphs, graph.nestedNavGraphs)) return false;
			result = true;
		}
		return result;
	}
	
	@Override
	public final int hashCode()
	{
		// Folds route, start route, destinations and nested graphs with multiplier 31, in that
		// order. These are the same fields equals compares; the map is left out because it is
		// derived from destinations.
		return nestedNavGraphs.hashCode() + (destinations.hashCode() + (startRoute.hashCode() + route.hashCode() * 31) * 31) * 31;
	}
	
	@Override
	public final String toString()
	{
		String route = this.route;
		Route startRoute = this.startRoute;
		List destinations = this.destinations;
		List nestedNavGraphs = this.nestedNavGraphs;
		return "NavGraph(route=" + route + ", startRoute=" + startRoute + ", destinations=" + destinations + ", nestedNavGraphs=" + nestedNavGraphs + ")";
	}
}
