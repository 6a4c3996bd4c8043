/*
 * Shows a screen that lists messages with pull-to-refresh, where each entry can open a link in an
 * outside app. MessageScreen reads the view model's state, passes its refreshing flag to
 * SwipeRefresh, and sends a swipe to resetMessages. It hands the list itself to
 * MessageListContent. MessageItem draws one message as a rounded card with a title, a body and a
 * reformatted timestamp.
 */
package app.ui.screen

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AppNavigator
import app.ui.component.SecScaffold
import app.viewmodel.MessageViewModel
import com.google.accompanist.swiperefresh.SwipeRefresh
import com.google.accompanist.swiperefresh.SwipeRefreshIndicator
import com.google.accompanist.swiperefresh.rememberSwipeRefreshState
import com.master.sj.R
import com.master.sj.app.App
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter

/**
 * Screen-level composable that gets its view model from the composition scope unless a caller
 * passes one in.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageScreen(
    navigator: AppNavigator,
    viewModel: MessageViewModel = viewModel()
) {
    // collectAsState recomposes the screen whenever the view model emits new state, which keeps
    // the refresh indicator in step with the refreshing flag.
    val state = viewModel.state.collectAsState()

    SecScaffold(
        navigator = navigator,
        title = R.string.message
    ) { paddingValues ->
        SwipeRefresh(
            state = rememberSwipeRefreshState(state.value.refreshing),
            onRefresh = viewModel::resetMessages,
            modifier = Modifier.fillMaxSize(),
            indicator = { refreshState, trigger ->
                SwipeRefreshIndicator(refreshState, trigger)
            },
            content = {
                MessageListContent(state)()
            }
        )
    }
}

/**
 * One message card; the url is opened only when it holds non-blank text.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MessageItem(
    title: String,
    content: String,
    time: String,
    url: String
) {
    ListItem(
        modifier = Modifier
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colors.surface)
            .clickable(
                onClick = {
                    if (url.isNotBlank()) {
                        // This uses the application context rather than an activity, so the intent
                        // needs FLAG_ACTIVITY_NEW_TASK or Android refuses to start the activity.
                        App.Companion.appContext.apply {
                            val intent = Intent().apply {
                                action = Intent.ACTION_VIEW
                                flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                data = Uri.parse(url)
                            }
                            // Failures such as no installed app handling the URI are swallowed, so
                            // the tap does nothing instead of crashing.
                            runCatching {
                                startActivity(intent)
                            }
                        }
                    }
                }
            ),
            secondaryText = {
                Column(
                    Modifier,
                    Arrangement.Top,
                    Alignment.Start
                ) {
                    Text(content)
                    // The time must be an ISO local date-time without an offset, or parse throws
                    // during composition; the output keeps year, month, day, hour and minute and
                    // drops the seconds.
                    Text(
                        LocalDateTime.parse(time, DateTimeFormatter.ISO_LOCAL_DATE_TIME)
                            .format(DateTimeFormatter.ofPattern("yyyy.MM.dd HH:mm")),
                        modifier =
                            Modifier
                                .padding(bottom = 16.dp, top = 10.dp)
                                .align(Alignment.End),
                        style = MaterialTheme.typography.caption
                    )
                }
            },
        text = {
            Text(
                title,
                modifier = Modifier.padding(top = 16.dp, bottom = 10.dp),
                fontSize = 20.sp
            )
        }
    )
}
