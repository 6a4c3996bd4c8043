package app.ui.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.navigation.NavHostController
import app.navigation.AppNavigator
import app.navigation.NavDestination
import app.navigation.destinations.GalleryScreenDestination
import app.navigation.destinations.HomeScreenDestination
import app.navigation.destinations.MoreScreenDestination
import app.navigation.destinations.TypedScreenDestination
import com.master.sj.R
import core.DestinationsNavHost
import core.rememberNavController

/**
 * This order is the bottom bar's order. Each direction must be a destination of bottomGraph, or
 * that tab never shows as selected.
 */
private val tabs = listOf(
    NavItem(GalleryScreenDestination.INSTANCE, R.drawable.image0, R.drawable.image1, R.string.gallery),
    NavItem(HomeScreenDestination.INSTANCE, R.drawable.home0, R.drawable.home1, R.string.home),
    NavItem(MoreScreenDestination.INSTANCE, R.drawable.hdr0, R.drawable.hdr1, R.string.more),
)

/**
 * The main screen: a top bar whose action opens the messages, the tabs of the bottom graph, and
 * the tab's screen, which navigates the root navigator through the dependency it looks up.
 */
@Composable
fun MainScreen(
    navigator: AppNavigator,
    navController: NavHostController = rememberNavController(NavGraphs.bottomGraph),
) {
    // last() throws if the back stack is empty. The cast fails if the top entry's destination is
    // not a TypedScreenDestination.
    val selected = NavGraphs.bottomGraph.destinationsByRoute[navController.backStack.last().pattern] as TypedScreenDestination<*>
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(stringResource(R.string.app_name)) },
                actions = { TopAppBarActionLambda(navigator).invoke(this, currentComposer, 0) },
            )
        },
        bottomBar = {
            BottomNavigation {
                tabs.forEach { item ->
                    BottomNavigationItem(
                        selected = selected == item.direction,
                        onClick = NavigateAction(navController, item)::invoke,
                        icon = { TabIconContent(selected, item).invoke(currentComposer, 0) },
                        label = { Text(stringResource(item.label)) },
                    )
                }
            }
        },
    ) { padding ->
        Box(Modifier.padding(padding)) {
            DestinationsNavHost(NavGraphs.bottomGraph, navController) {
                // Tab screens receive this function as a dependency, so their navigate calls go to
                // the root navigator, not the tab controller.
                dependency { target: NavDestination -> navigator.navigate(target) }
            }
        }
    }
}
