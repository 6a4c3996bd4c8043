package app.ui.screen

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.navigation.destinations.ScreenDestination

/** A tab of the main screen's bottom bar. */
class NavItem(
    @JvmField val direction: ScreenDestination,
    @JvmField @DrawableRes val icon: Int,
    @JvmField @DrawableRes val selectedIcon: Int,
    @JvmField @StringRes val label: Int,
)
