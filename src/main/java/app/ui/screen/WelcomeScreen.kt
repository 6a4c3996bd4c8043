@file:JvmName("WelcomeScreen")

package app.ui.screen

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.ConfigHolder
import app.navigation.AppNavigator
import app.navigation.destinations.MainScreenDestination
import com.master.sj.R

/**
 * The privacy statement. Accepting records it and goes on to the main screen without this one
 * on the back stack; refusing leaves the app.
 */
@Composable
fun showWelcome(navigator: AppNavigator) {
    val context = LocalContext.current
    Column(Modifier.fillMaxSize().padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
        Text(stringResource(R.string.protect_title), style = MaterialTheme.typography.h5)
        // weight(1f) gives the scrolling text the space left after the title and the buttons, so
        // the buttons stay on screen.
        Column(Modifier.weight(1f).verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(10.dp)) {
            Text(stringResource(R.string.protect_content))
            Text(stringResource(R.string.user_agreement), color = MaterialTheme.colors.primary)
            Text(stringResource(R.string.privacy_policy), color = MaterialTheme.colors.primary)
            Text(stringResource(R.string.agreement_privacy), style = MaterialTheme.typography.caption)
        }
        Row(Modifier.align(androidx.compose.ui.Alignment.End), horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            // Refusing finishes the activity. The cast assumes the composition's context is an
            // Activity.
            TextButton(onClick = { (context as Activity).finish() }) { Text(stringResource(R.string.refuse)) }
            // Acceptance is stored before navigating, so privacyAccepted and adEnabled read true
            // on the main screen. The options pop welcome_screen inclusively, so Back does not
            // come back here.
            Button(onClick = {
                ConfigHolder.kv().encode("privacyAccepted", true)
                navigator.navigate(MainScreenDestination.INSTANCE) { PopUpToWelcomeOptions.instance.invoke(this) }
            }) { Text(stringResource(R.string.accept)) }
        }
    }
}
