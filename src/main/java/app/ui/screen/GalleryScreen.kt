/*
 * Shows images from GalleryViewModel's state as cards in a lazy grid under swipe-to-refresh.
 * GalleryScreen collects viewModel.state as Compose state, so each new value of refreshing or
 * images recomposes the screen. A swipe or the empty-state button asks for new data through
 * viewModel.refreshImages(). Each card is a GalleryItem. Tapping a card builds an ImageLoadAction
 * from the image, the navigate callback, the context and the view model, then invokes it.
 */
package app.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.navigation.NavDestination
import app.navigation.destinations.PermitScreenDestination
import com.master.sj.util.DeviceInfo
import app.viewmodel.GalleryViewModel
import com.master.sj.model.data.ImageBean

/**
 * Draws one card. The clip comes before background, so the surface colour is cut to the 10dp
 * rounded corners. clickable comes before padding, so the 10dp bottom padding also responds to
 * taps.
 */
@androidx.compose.runtime.Composable
fun GalleryItem(
  image: ImageBean,
  click: () -> Unit,
) {
  androidx.compose.foundation.layout.Column(
    modifier = androidx.compose.ui.Modifier.clip(shape = androidx.compose.foundation.shape.RoundedCornerShape(size = 10.dp)).background(color = androidx.compose.material.MaterialTheme.colors.surface).clickable(onClick = { click() }).padding(bottom = 10.dp),
    verticalArrangement = androidx.compose.foundation.layout.Arrangement.Top,
    horizontalAlignment = androidx.compose.ui.Alignment.Start
  ) {
    // Coil loads image.path. Only the height is fixed at 180dp, and Crop fills that box without
    // distorting the image.
    coil.compose.AsyncImage(model = image.path, contentDescription = null, modifier = androidx.compose.ui.Modifier.height(height = 180.dp), contentScale = androidx.compose.ui.layout.ContentScale.Crop)
    // Name and date are each limited to one line and end in an ellipsis when too long.
    androidx.compose.material.Text(modifier = androidx.compose.ui.Modifier.padding(horizontal = 10.dp), overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = 1, text = image.name, style = androidx.compose.material.MaterialTheme.typography.caption)
    // Time is in epoch seconds, shown at UTC+8
    androidx.compose.material.Text(modifier = androidx.compose.ui.Modifier.padding(horizontal = 10.dp), overflow = androidx.compose.ui.text.style.TextOverflow.Ellipsis, maxLines = 1, text = org.threeten.bp.LocalDateTime.ofEpochSecond(image.time, 0, org.threeten.bp.ZoneOffset.ofHours(8)).format(org.threeten.bp.format.DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")), style = androidx.compose.material.MaterialTheme.typography.caption)
  }
}

/**
 * The grid, the empty state and the refresh controls appear only when DeviceInfo.hasStoragePermission()
 * returns true. Otherwise the screen offers only a way to PermitScreenDestination.
 */
@androidx.compose.runtime.Composable
fun GalleryScreen(
  navigate: (NavDestination) -> Unit,
  viewModel: GalleryViewModel = androidx.lifecycle.viewmodel.compose.viewModel(),
  context: android.content.Context = androidx.compose.ui.platform.LocalContext.current,
) {
  // collectAsState subscribes for as long as this composable is on screen. Every read of
  // state.value below ties that part of the UI to later emissions.
  val stateFlow = viewModel.state
  val state = stateFlow.collectAsState()
  // Only orientation decides this, not screen size. A phone turned to landscape counts as a tablet
  // and gets 4 columns, while a tablet in portrait gets 2.
  val isTablet = (context.resources.configuration.orientation) == (android.content.res.Configuration.ORIENTATION_LANDSCAPE)
  // The check runs on every recomposition. A permission granted elsewhere shows up only after
  // something makes this screen recompose again.
  if (DeviceInfo.hasStoragePermission()) {
    com.google.accompanist.swiperefresh.SwipeRefresh(
      state = com.google.accompanist.swiperefresh.rememberSwipeRefreshState(isRefreshing = state.value.refreshing),
      onRefresh = { viewModel.refreshImages() },
      modifier = androidx.compose.ui.Modifier.fillMaxSize(),
      indicator = { swipeState, trigger -> com.google.accompanist.swiperefresh.SwipeRefreshIndicator(state = swipeState, refreshTriggerDistance = trigger) },
    ) {
      // While refreshing is true, the content area is left empty and only the swipe indicator is
      // visible. The old grid is not kept on screen during a reload.
      if (!state.value.refreshing) {
        // An empty list when not refreshing, for example after a load that found nothing, shows a
        // message and a manual refresh button in place of the grid.
        if (!state.value.images.isEmpty()) {
          androidx.compose.foundation.lazy.grid.LazyVerticalGrid(
            columns = androidx.compose.foundation.lazy.grid.GridCells.Fixed(if (isTablet) 4 else 2),
            modifier = androidx.compose.ui.Modifier.fillMaxSize(),
            contentPadding = androidx.compose.foundation.layout.PaddingValues(10.dp),
            verticalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
            horizontalArrangement = androidx.compose.foundation.layout.Arrangement.spacedBy(10.dp),
          ) {
            // No key is given, so grid items are tracked by position. A new ImageLoadAction is
            // built on each tap and invoked at once.
            items(items = state.value.images) { image ->
              GalleryItem(image = image, click = { ImageLoadAction(image, navigate, context, viewModel).invoke() })
            }
          }
        } else {
          androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
            androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = com.master.sj.R.string.none))
            androidx.compose.material.Button(onClick = { viewModel.refreshImages() }) { androidx.compose.material.Icon(imageVector = androidx.compose.material.icons.Icons.Filled.Refresh, contentDescription = null) }
          }
        }
      }
    }
  } else {
    androidx.compose.foundation.layout.Column(modifier = androidx.compose.ui.Modifier.fillMaxSize(), verticalArrangement = androidx.compose.foundation.layout.Arrangement.Center, horizontalAlignment = androidx.compose.ui.Alignment.CenterHorizontally) {
      androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = com.master.sj.R.string.no_permission))
      // This button only navigates to the permission screen. It does not request the permission
      // itself.
      androidx.compose.material.Button(onClick = { navigate(PermitScreenDestination.INSTANCE) }) { androidx.compose.material.Text(text = androidx.compose.ui.res.stringResource(id = com.master.sj.R.string.none)) }
    }
  }
}
