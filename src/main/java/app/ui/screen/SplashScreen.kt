package app.ui.screen

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.master.sj.R
import app.config.ConfigHolder
import app.navigation.AppNavigator
import app.navigation.destinations.MainScreenDestination
import app.navigation.destinations.WelcomeScreenDestination
import kotlinx.coroutines.delay

@Composable
fun SplashScreen(navigator: AppNavigator) {
    // Starts false so nothing is shown on the first frame, which lets the enter animations play
    // once the effect sets it to true.
    val visible = remember { mutableStateOf(false) }
    ConstraintLayout(modifier = Modifier.fillMaxSize()) {
        val (imageRef, progressRef, titleRef) = createRefs()
        AnimatedVisibility(
            visible = visible.value,
            modifier = Modifier.constrainAs(imageRef, CenterConstraint),
            enter = scaleIn().plus(fadeIn()),
            exit = scaleOut().plus(fadeOut()),
            content = {
                Image(
                    painterResource(R.mipmap.ic_launcher),
                    null,
                    modifier = Modifier.size(120.dp)
                )
            })
        AnimatedVisibility(
            visible.value,
            Modifier.constrainAs(progressRef, remember(titleRef) { LinkBelowConstraint(titleRef) }),
            enter = fadeIn(),
            exit = fadeOut(),
            content = {
                CircularProgressIndicator(Modifier.size(50.dp))
            })
        // This text stays visible the whole time, unlike the animated pair, and it is the anchor
        // the spinner is laid out against.
        Text(
            text = stringResource(id = R.string.app_copyright),
            modifier = Modifier.constrainAs(titleRef, BottomToParentPaddedConstraint),
            style = MaterialTheme.typography.overline
        )
    }
    LaunchedEffect(Unit) {
        // Show the splash content for a second, hide it, then leave the splash screen
        visible.value = true
        delay(1000)
        visible.value = false
        // Waits so the exit animations have time to run before the screen is replaced.
        delay(300)
        // PopUpToSplashOptions removes the splash entry, so pressing Back on the next screen does
        // not reopen it.
        navigator.navigate(
            target = if (ConfigHolder.flag()) {
                MainScreenDestination.INSTANCE
            } else {
                WelcomeScreenDestination.INSTANCE
            },
            builder = PopUpToSplashOptions
        )
    }
}
