/*
 * Builds the More screen: a scrolling column of tappable menu rows followed by one row of round
 * social icons. MoreScreen keeps two remembered lists of ItemBean. It draws the menu list with
 * MoreItem and the social list with AboutItem, and each entry's click lambda does the actual work.
 * Menu clicks either pass a destination to the caller's navigate callback or start a system share,
 * and the social icons run the Open*Action lambdas, which launch activities from the application
 * context.
 */
package app.ui.screen

import android.content.Context
import android.content.Intent
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Badge
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ListItem
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.navigation.destinations.HelperScreenDestination
import app.navigation.destinations.PermitScreenDestination
import app.navigation.destinations.PersonalizeScreenDestination
import app.navigation.destinations.VersionScreenDestination
import app.navigation.destinations.WelcomeScreenDestination
import app.config.ConfigHolder
import com.master.sj.R
import com.master.sj.app.App
import com.master.sj.model.data.ItemBean
import app.navigation.NavDestination

/**
 * Draws one menu row with an icon, a label, a trailing arrow and an optional "new" badge, and the
 * whole rounded card is the tap target for click.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MoreItem(
    badge: Int,
    @StringRes labelRes: Int,
    @DrawableRes iconRes: Int,
    click: () -> Unit,
) {
    // Clip comes before background so the surface color fills only the rounded shape, and
    // clickable is chained after it so the press ripple keeps the same corners.
    val itemModifier = Modifier
        .clip(RoundedCornerShape(10.dp))
        .background(MaterialTheme.colors.surface)
    ListItem(
        icon = { Icon(painterResource(iconRes), null) },
        text = {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(stringResource(labelRes), style = MaterialTheme.typography.body1)
                // The badge appears only when badge equals 0, and any other value leaves just the
                // label.
                if (badge == 0) {
                    Badge(
                        modifier = Modifier.padding(start = 5.dp),
                        backgroundColor = MaterialTheme.colors.primary,
                        content = { Text("new") }
                    )
                }
            }
        },
        trailing = { Icon(Icons.Default.KeyboardArrowRight, null) },
        modifier = itemModifier.clickable(onClick = click)
    )
}
/**
 * Draws a 40dp icon clipped with a 50 percent corner radius, which makes a circle, and clip comes
 * before clickable so the ripple stays inside it.
 */
@Composable
fun AboutItem(
    @DrawableRes iconRes: Int,
    click: () -> Unit,
) {
    Image(
        painter = painterResource(iconRes),
        null,
        modifier = Modifier
            .size(40.dp)
            .clip(RoundedCornerShape(50))
            .clickable(onClick = click)
    )
}
@Composable
fun MoreScreen(
    navigate: (NavDestination) -> Unit,
    context: Context = LocalContext.current
) {
    // Social entries set only iconRes and click because AboutItem draws no label.
    val socialItems = remember {
        listOf(
            ItemBean(
                iconRes = R.drawable.ic_website,
                click = OpenUrlAction
            ),
            ItemBean(
                iconRes = R.drawable.ic_qq,
                click = OpenQqChatAction
            ),
            ItemBean(
                iconRes = R.drawable.ic_weibo,
                click = OpenWeiboAction
            ),
            ItemBean(
                iconRes = R.drawable.ic_bilibili,
                click = OpenBilibiliAction
            )
        )
    }
    // remember has no keys, so these lambdas keep the navigate and context of the first
    // composition, and the badge of each entry is whatever ItemBean defaults to.
    val menuItems = remember {
        listOf(
            ItemBean(
                titleRes = R.string.text_update,
                iconRes = R.drawable.ic_update,
                click = { navigate(VersionScreenDestination.INSTANCE) }
            ),
            ItemBean(
                titleRes = R.string.text_permit,
                iconRes = R.drawable.ic_security,
                click = { navigate(PermitScreenDestination.INSTANCE) }
            ),
            ItemBean(
                titleRes = R.string.text_helper,
                iconRes = R.drawable.ic_assignment,
                click = { navigate(HelperScreenDestination.INSTANCE) }
            ),
            ItemBean(
                titleRes = R.string.text_statement,
                iconRes = R.drawable.ic_statement,
                click = { navigate(WelcomeScreenDestination.INSTANCE) }
            ),
            ItemBean(
                titleRes = R.string.text_personalize,
                iconRes = R.drawable.ic_shirt,
                click = { navigate(PersonalizeScreenDestination.INSTANCE) }
            ),
            ItemBean(
                titleRes = R.string.text_invite,
                iconRes = R.drawable.ic_handshake,
                click = {
                    val text =
                        context.getString(R.string.share_text).format(ConfigHolder.config().j())
                    runCatching {
                        // Formats the share_text resource with config().j() and sends it as
                        // text/plain from the application context, which needs
                        // FLAG_ACTIVITY_NEW_TASK, while runCatching drops failures such as no app
                        // accepting the share.
                        App.Companion.appContext.startActivity(
                            Intent()
                                .setType("text/plain")
                                .setAction(Intent.ACTION_SEND)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra(Intent.EXTRA_TEXT, text)
                        )
                    }
                }
            )
        )
    }
    // Menu rows come first, then one extra item holds the social row, and the 10dp padding matches
    // the 10dp gap between rows.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(10.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        items(menuItems) {
            MoreItem(it.badge, it.titleRes, it.iconRes, it.click)
        }
        // Social links shown as one row below the menu entries
        item {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly
            ) {
                // SpaceEvenly spreads the icons across the full width, so changing socialItems
                // re-spaces the row by itself.
                socialItems.forEach { AboutItem(it.iconRes, it.click) }
            }
        }
    }
}
