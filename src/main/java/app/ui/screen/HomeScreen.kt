/*
 * Builds a scrolling home list with one card for each SocialPlatform value, each showing that
 * platform's icon, name and description. Tapping a card creates a SharePlatformAction from the
 * composition context, the platform and the navigate callback, then invokes it. After the platform
 * cards, one extra item is added when the config's extraEntry is not empty. HomeItem draws each
 * card with a ConstraintLayout: the icon sits on the left, and the title and caption are stacked
 * to its right using ImageConstraint, TitleConstraint and CaptionConstraint.
 */
package app.ui.screen

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ChainStyle
import androidx.constraintlayout.compose.ConstraintLayout
import com.master.sj.model.data.ConfigBean
import app.config.ConfigHolder
import app.navigation.NavDestination

@Composable
fun HomeScreen(
    navigate: (NavDestination) -> Unit,
    context: Context = LocalContext.current,
) = LazyColumn(
    modifier = Modifier.fillMaxSize(),
    contentPadding = PaddingValues(10.dp),
    verticalArrangement = Arrangement.spacedBy(10.dp)
) {
    // contentType is the platform value itself, so Compose only reuses an item's composition for
    // another entry of the same platform.
    items(
        items = SocialPlatform.values(),
        contentType = { it }
    ) {
        // Brings the platform's resources into scope. The click captures the
        // composition's context.
        with(it) {
            HomeItem(
                iconRes = iconRes,
                titleRes = nameRes,
                captionRes = descriptionRes,
                click = { SharePlatformAction(context, it, navigate).invoke() }
            )
        }
    }
    // The extra entry is only shown when the config provides a value for it
    if ((ConfigHolder.configProvider() as ConfigBean).extraEntry() != "") item { HomeScreenLambdas.homeLambda.invoke(this, currentComposer, 0) }
}

/**
 * The modifier order matters. Clip comes before background, so the surface color fills the rounded
 * shape. Clickable follows clip, so the touch area keeps the rounded shape. Padding comes last, so
 * the 20 dp inset stays inside the clickable card.
 */
@Composable
fun HomeItem(
    @DrawableRes iconRes: Int,
    @StringRes titleRes: Int,
    @StringRes captionRes: Int,
    click: () -> Unit,
) = Modifier
    .fillMaxWidth()
    .height(100.dp)
    .clip(RoundedCornerShape(10.dp))
    .background(color = MaterialTheme.colors.surface)
    .clickable(onClick = click)
    .padding(20.dp)
    .let { modifier ->
        ConstraintLayout(modifier) {
            val (icon, title, caption) = createRefs()

            // Title and caption form a packed chain: title's top goes to the parent top and
            // caption's bottom to the parent bottom. The pair therefore stays together and is
            // centered vertically as one group.
            createVerticalChain(title, caption, chainStyle = ChainStyle.Packed)

            // The icon is decorative (no content description) and fixed at 60 dp.
            Image(
                painter = painterResource(id = iconRes),
                contentDescription = null,
                modifier = Modifier
                    .size(60.dp)
                    .constrainAs(icon, ImageConstraint)
            )
            // The title is placed 20 dp to the right of the icon's end.
            Text(
                text = stringResource(id = titleRes),
                modifier = Modifier.constrainAs(title, TitleConstraint(caption, icon)),
                style = MaterialTheme.typography.h6,
            )
            Text(
                text = stringResource(id = captionRes),
                modifier = Modifier.constrainAs(caption, CaptionConstraint(title)),
                style = MaterialTheme.typography.caption
            )
        }
    }
