/*
 * Shows the message list as a full-size LazyColumn with 10 dp edge padding and 10 dp item gaps.
 * Its items are built by MessageListBuilder from the same uiState given to this class.
 */
package app.ui.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import uistate.MessageUiState

@ExperimentalMaterialApi
internal class MessageListContent(private val uiState: State<MessageUiState>) {
    @Composable
    operator fun invoke() {
        // While loading, nothing is drawn; the list appears once refreshing is false and reads
        // uiState through MessageListBuilder.
        if (!uiState.value.refreshing)
            // Reading uiState.value above subscribes this composable to the State, so a change of
            // refreshing from true to false recomposes it and brings the list in.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(10.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                content = { MessageListBuilder(uiState).invoke(this) }
            )
    }
}
