/*
 * Marks argument-free destinations: typed with Unit and also usable as a NavDestination.
 */
package app.navigation.destinations;

import kotlin.Unit;

import app.navigation.NavDestination;

public interface ScreenDestination extends TypedScreenDestination<Unit>, NavDestination {
}
