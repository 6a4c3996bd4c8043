// Stand-in for accompanist's swipe-refresh (not served here): pulling the content down further
// than the trigger distance, where it cannot scroll up any more, calls onRefresh; the indicator
// spins while the state is refreshing.
package com.google.accompanist.swiperefresh

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp

class SwipeRefreshState(val isRefreshing: Boolean) {
    internal var pulled = 0f
}

@Composable
fun rememberSwipeRefreshState(isRefreshing: Boolean) = remember(isRefreshing) { SwipeRefreshState(isRefreshing) }

@Composable
fun SwipeRefreshIndicator(state: SwipeRefreshState, refreshTriggerDistance: Dp) {
    if (state.isRefreshing) CircularProgressIndicator(Modifier.padding(top = 16.dp).size(36.dp))
}

@Composable
fun SwipeRefresh(
    state: SwipeRefreshState,
    onRefresh: () -> Unit,
    modifier: Modifier = Modifier,
    refreshTriggerDistance: Dp = 80.dp,
    indicator: @Composable (state: SwipeRefreshState, refreshTrigger: Dp) -> Unit = { s, trigger -> SwipeRefreshIndicator(s, trigger) },
    content: @Composable () -> Unit,
) {
    val refresh = rememberUpdatedState(onRefresh)
    val trigger = with(LocalDensity.current) { refreshTriggerDistance.toPx() }
    fun release() {
        if (state.pulled > trigger && !state.isRefreshing) refresh.value()
        state.pulled = 0f
    }
    val connection = remember(state, trigger) {
        object : NestedScrollConnection {
            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
                if (available.y > 0) state.pulled += available.y
                return Offset.Zero
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                release()
                return Velocity.Zero
            }
        }
    }
    Box(
        modifier
            .nestedScroll(connection)
            .draggable(
                rememberDraggableState { delta -> if (delta > 0) state.pulled += delta },
                Orientation.Vertical,
                onDragStopped = { release() },
            )
    ) {
        content()
        Box(Modifier.align(Alignment.TopCenter)) { indicator(state, refreshTriggerDistance) }
    }
}
