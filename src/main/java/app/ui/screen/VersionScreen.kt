/*
 * Shows the text of the bundled history.txt asset in a scrollable, padded column inside
 * SecScaffold, titled with the version string.
 */
package app.ui.screen

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.unit.dp
import com.master.sj.R
import app.navigation.AppNavigator
import app.ui.component.SecScaffold

@Composable
fun VersionScreen(
    navigator: AppNavigator,
    context: Context = LocalContext.current,
) {
    // The asset is read once and kept by remember, so recompositions do not reopen it. The use
    // block closes the reader, open throws if the file is absent, and the read runs on the
    // composing thread.
    val text = remember { context.assets.open("history.txt").bufferedReader().use { it.readText() } }
    SecScaffold(navigator, title = R.string.version) {
        // verticalScroll lets text that is longer than the screen be scrolled.
        Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start ) {
            Text(
                text = text,
                modifier = Modifier.padding(20.dp),
                style = MaterialTheme.typography.body2,
            )
        }
    }
}
