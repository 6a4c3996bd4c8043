/*
 * Navigation options that clear the back stack up to and including the "splash_screen" route.
 */
package app.ui.screen

import androidx.navigation.NavOptionsBuilder

object PopUpToSplashOptions : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("splash_screen") { inclusive = true }
    }
}
