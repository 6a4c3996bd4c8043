package app.ui.component

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.navigation.AppNavigator

/** A screen under the main one: a top bar with its title and a way back, the content below. */
@Composable
fun SecScaffold(
    navigator: AppNavigator,
    @StringRes title: Int,
    topBarActions: @Composable RowScope.() -> Unit = {},
    bottomBar: @Composable RowScope.() -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = Scaffold(
    topBar = {
        TopAppBar(
            title = { Text(stringResource(title)) },
            navigationIcon = {
                IconButton(onClick = navigator::navigateBack) { Icon(Icons.Filled.ArrowBack, contentDescription = null) }
            },
            actions = topBarActions,
        )
    },
    bottomBar = { Row(content = bottomBar) },
) { padding -> Box(Modifier.padding(padding)) { content(padding) } }
