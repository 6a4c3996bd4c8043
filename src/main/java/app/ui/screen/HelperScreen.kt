package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.navigation.AppNavigator
import app.ui.component.SecScaffold
import app.viewmodel.HelperViewModel
import com.master.sj.R
import com.master.sj.model.data.HelperItemBean

/** The entries of assets/helper.json, each a question that opens to its answer. */
@Composable
fun HelperScreen(navigator: AppNavigator, viewModel: HelperViewModel = viewModel()) {
    // Collected here, so the list is rebuilt whenever the view model emits new entries.
    val uiState = viewModel.uiState.collectAsState()
    SecScaffold(navigator, title = R.string.helper) {
        // The whole list is built from the current state each time. The 10dp padding and gaps are
        // the same as on the permission list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(10.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) { HelperListBuilder(uiState).invoke(this) }
    }
}

/** The question of a help entry. */
@Composable
fun HelperItemDetail(bean: HelperItemBean) = Text(bean.title, style = MaterialTheme.typography.subtitle1)
