/*
 * Builds the app's two navigation graphs once, when the class is first loaded. The bottom graph
 * starts at the home destination and holds the gallery, home and more destinations. The root graph
 * starts at the splash destination and lists eleven destinations, the splash destination among
 * them. Each NavGraph indexes its list by route, so these lists decide which routes each graph can
 * resolve.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.StabilityInferred;

import app.navigation.destinations.CheckScreenDestination;
import app.navigation.destinations.HelperScreenDestination;
import app.navigation.destinations.GalleryScreenDestination;
import app.navigation.destinations.HomeScreenDestination;
import app.navigation.destinations.MainScreenDestination;
import app.navigation.destinations.MessageScreenDestination;
import app.navigation.destinations.MoreScreenDestination;
import app.navigation.destinations.PermitScreenDestination;
import app.navigation.destinations.PersonalizeScreenDestination;
import app.navigation.destinations.SaveScreenDestination;
import app.navigation.destinations.ScreenDestination;
import app.navigation.destinations.SplashScreenDestination;
import app.navigation.destinations.TypedScreenDestination;
import app.navigation.destinations.VersionScreenDestination;
import app.navigation.destinations.WelcomeScreenDestination;
import app.navigation.destinations.WorkScreenDestination;

import kotlin.collections.CollectionsKt;

@StabilityInferred(parameters = 0)
public final class NavGraphs
{
	public static final NavGraph bottomGraph;
	public static final NavGraph rootGraph;
	
	static
	{
		// The start destination also appears in the list, so it is indexed by route like the other
		// destinations.
		NavGraph bottomNavGraph = new NavGraph("bottom", HomeScreenDestination.INSTANCE, CollectionsKt.listOf(new ScreenDestination[]{GalleryScreenDestination.INSTANCE, HomeScreenDestination.INSTANCE, MoreScreenDestination.INSTANCE}));
		bottomGraph = bottomNavGraph;
		// The home, gallery and more destinations are absent here, so the root graph's route map
		// does not contain them.
		NavGraph rootNavGraph = new NavGraph("root", SplashScreenDestination.INSTANCE, CollectionsKt.listOf(new TypedScreenDestination[]{CheckScreenDestination.INSTANCE, HelperScreenDestination.INSTANCE, MainScreenDestination.INSTANCE, MessageScreenDestination.INSTANCE, PermitScreenDestination.INSTANCE, PersonalizeScreenDestination.INSTANCE, SaveScreenDestination.INSTANCE, SplashScreenDestination.INSTANCE, VersionScreenDestination.INSTANCE, WelcomeScreenDestination.INSTANCE, WorkScreenDestination.INSTANCE}));
		rootGraph = rootNavGraph;
	}
}
