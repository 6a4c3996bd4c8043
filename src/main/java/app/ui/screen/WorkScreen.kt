/*
 * Shows a three-step guided flow for one platform, then a grid of the images the work produced.
 * WorkScreen collects WorkViewModel's uiState. Status 1 to 3 picks which step card is expanded,
 * and status 4 switches to the results. Each step's button runs the lambda in its WorkItemBean.
 * Step one kills the platform app's background processes and moves on, step two calls
 * viewModel.clear, and step three may show a ready ad before viewModel.work. While loading is
 * true, every button is disabled and a spinner covers the content.
 */
package app.ui.screen

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.compose.viewModel
import app.viewmodel.WorkViewModel
import app.navigation.AppNavigator
import app.config.ConfigHolder
import app.ui.component.ActionIcon
import app.ui.component.SecScaffold
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import com.anythink.interstitial.api.ATInterstitialAutoAd
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.master.sj.R
import com.master.sj.app.App
import com.master.sj.model.data.WorkItemBean
import com.master.sj.util.VersionName
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext

/**
 * Draws one step as a header row and, only when expanded, a body with the subtitle and a
 * right-aligned button row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun WorkItem(
    platform: String,
    status: Int,
    expanded: Boolean,
    @StringRes title: Int,
    @StringRes subtitle: Int,
    @StringRes buttonText: Int,
    enabled: Boolean,
    btnClick: () -> Unit,
    skipClick: () -> Unit,
) {
    // The header always shows the step title formatted with the platform name, and its trailing
    // chevron reflects the expanded flag.
    ListItem(
        modifier = Modifier.background(MaterialTheme.colors.surface),
        trailing = {
            Icon(
                painterResource(if (expanded) R.drawable.ic_expand_more else R.drawable.ic_expand_less),
                contentDescription = null
            )
        },
        text = {
            Text(stringResource(title, platform))
        },
    )
    // WorkScreen expands only the item whose position matches the status, so at most one body is
    // visible at a time.
    if (expanded) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 1.dp)
                .background(MaterialTheme.colors.surface)
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(stringResource(subtitle, platform))
            Row(Modifier.align(Alignment.End), Arrangement.Start, Alignment.Top) {
                // A skip button is only offered during steps one and two; step three never shows
                // one.
                if (status in 1..2) {
                    val isTim = platform == "TIM"
                    if (platform == "QQ") {
                        // A missing QQ package or a null versionName both end up as an empty
                        // string rather than an exception.
                        val versionName = kotlin.runCatching {
                            App.Companion.appContext.packageManager.getPackageInfo("com.tencent.mobileqq", 0).versionName ?: ""
                        }.getOrDefault("")
                        // Older QQ versions may skip this step
                        if (VersionName.compare(versionName, "8.8.50") < 0) {
                            TextButton(onClick = skipClick, enabled = enabled) { Text(stringResource(R.string.skip)) }
                            Spacer(Modifier.width(3.dp))
                        }
                    } else if (isTim) {
                        TextButton(onClick = skipClick, enabled = enabled) { Text(stringResource(R.string.skip)) }
                        Spacer(Modifier.width(3.dp))
                    }
                }
                // The main button is always shown, and it is disabled under the same loading
                // condition as skip.
                Button(onClick = btnClick, enabled = enabled) {
                    Text(stringResource(buttonText))
                }
            }
        }
    }
}

@Composable
fun WorkScreen(
    navigator: AppNavigator,
    platform: String,
    viewModel: WorkViewModel = viewModel(),
    context: Context = LocalContext.current
) {
    // Delegating to collectAsState recomposes the screen on every uiState emission.
    val uiState by viewModel.uiState.collectAsState()
    // Orientation is read during composition and only decides the grid width: 6 columns in
    // landscape, 3 in portrait.
    val isLandscape = context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
    // The Unit key runs ad setup once per entry into composition, and withContext moves it onto
    // the IO dispatcher.
    LaunchedEffect(Unit) {
        withContext(Dispatchers.IO) {
            AdInitCoroutine(context)
        }
    }
    // List order is the step order: item index 0 is expanded at status 1, index 1 at status 2, and
    // index 2 at status 3.
    val items = listOf(
        WorkItemBean(
            title = R.string.step_1,
            subtitle = R.string.step_1_info,
            buttonText = R.string.step_1_btn,
        ) {
            viewModel.stateFlow.update { it.copy(loading = true) }
            // Any platform other than QQ or TIM gives an empty package name.
            val packageName = when (platform) {
                "QQ" -> "com.tencent.mobileqq"
                "TIM" -> "com.tencent.tim"
                else -> ""
            }
            // Any exception thrown by the kill request is discarded, for example a
            // SecurityException when the kill-background-processes permission is missing.
            kotlin.runCatching {
                (App.Companion.appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager)
                    .killBackgroundProcesses(packageName)
            }
            viewModel.stateFlow.update { it.copy(loading = false) }
            // Moving on one step opens the second step, regardless of whether the kill
            // succeeded.
            IncrementCountAction(viewModel).invoke()
        },
        WorkItemBean(
            title = R.string.step_2,
            subtitle = R.string.step_2_info,
            buttonText = R.string.step_2_btn,
        ) {
            // Step two only hands the platform to the view model's clear call.
            viewModel.clear(platform)
        },
        WorkItemBean(
            title = R.string.step_3,
            subtitle = R.string.step_3_info,
            buttonText = R.string.step_3_btn,
        ) {
            // The reward video takes priority. The interstitial is tried only when the reward
            // video is disabled or not yet loaded. Both require the composition context to be an
            // Activity, or the cast throws.
            if (ConfigHolder.config().rewardVideoEnabled && ATRewardVideoAutoAd.isAdReady("YOUR_REWARD_VIDEO_PLACEMENT_ID")) {
                ATRewardVideoAutoAd.show(context as Activity, "YOUR_REWARD_VIDEO_PLACEMENT_ID", null)
                // The toast uses the application context, so it does not depend on the Activity
                // that the ad covers.
                Toast.makeText(App.Companion.appContext, context.getString(R.string.recommended_to_you), Toast.LENGTH_SHORT).show()
            } else if (ConfigHolder.config().interstitialEnabled && ATInterstitialAutoAd.isAdReady("YOUR_INTERSTITIAL_PLACEMENT_ID")) {
                ATInterstitialAutoAd.show(context as Activity, "YOUR_INTERSTITIAL_PLACEMENT_ID", null)
                Toast.makeText(App.Companion.appContext, context.getString(R.string.recommended_to_you), Toast.LENGTH_SHORT).show()
            }
            // work runs whether or not an ad was shown.
            viewModel.work(platform)
        },
    )

    // The info action in the top bar opens the screen's dialog through ShowDialogAction.
    SecScaffold(
        navigator = navigator,
        title = R.string.app_platform,
        topBarActions = {
            ActionIcon(R.drawable.info) { ShowDialogAction(navigator).invoke() }
        },
        content = {
            if (uiState.status in 1..3) {
                // Steps render as a vertical list with 10 dp around and between the cards.
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(vertical = 10.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                ) {
                    // For status 2, only index 1 matches index + 1, so only the second card opens.
                    // Skipping sets status 4 directly and then starts work, which bypasses the
                    // remaining steps.
                    itemsIndexed(items) { index, item ->
                        WorkItem(
                            platform = platform,
                            status = uiState.status,
                            expanded = uiState.status == index + 1,
                            title = item.title,
                            subtitle = item.subtitle,
                            buttonText = item.buttonText,
                            enabled = !uiState.loading,
                            btnClick = { item.onClick() },
                            skipClick = {
                                viewModel.stateFlow.update { it.copy(status = 4) }
                                viewModel.work(platform)
                            }
                        )
                    }
                }
            } else if (uiState.status == 4) {
                // Results and the empty message are hidden while loading, leaving only the spinner
                // below.
                if (!uiState.loading) {
                    if (uiState.items.isNotEmpty()) {
                        // Cells are forced square with aspectRatio(1f), and images are cropped to
                        // fill them.
                        LazyVerticalGrid(
                            columns = GridCells.Fixed(if (isLandscape) 6 else 3),
                            modifier = Modifier.fillMaxSize(),
                            contentPadding = PaddingValues(10.dp),
                            verticalArrangement = Arrangement.spacedBy(10.dp),
                            horizontalArrangement = Arrangement.spacedBy(10.dp)
                        ) {
                            // Each found image opens the save screen for it.
                            items(uiState.items) { uri ->
                                AsyncImage(
                                    model = uri,
                                    contentDescription = null,
                                    modifier = Modifier.aspectRatio(1f).clickable { OpenUriLambda(navigator, uri, platform).invoke() },
                                    contentScale = ContentScale.Crop,
                                )
                            }
                        }
                    } else {
                        // Once loading ends with no items at status 4, a centred message replaces
                        // the grid.
                        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                            Text(stringResource(R.string.texts_not))
                        }
                    }
                }
            }
            if (uiState.loading) {
                // The spinner is drawn after the rest of the content, so it overlays the step list
                // as well as the results area.
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator()
                }
            }
        }
    )
}
