package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.config.ConfigHolder
import app.navigation.AppNavigator
import app.ui.component.SecScaffold
import com.master.sj.R

/** The personalised-ads choice, stored for the ad SDK's next start. */
@Composable
fun PersonalizeContent(navigator: AppNavigator) {
    // Read from storage only on the first composition. remember keeps this state across
    // recompositions, and later changes go through it.
    val checked = remember { mutableStateOf(ConfigHolder.personalizedAd()) }
    SecScaffold(navigator, title = R.string.personalize_title) {
        Column(Modifier.padding(20.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
            Text(stringResource(R.string.personalize_content), style = MaterialTheme.typography.body2)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(R.string.personalized_ad))
                // Receives the state itself, so it can both show and change the checked value.
                PersonalizeSwitchContent(checked).invoke(currentComposer, 0)
            }
        }
    }
}
