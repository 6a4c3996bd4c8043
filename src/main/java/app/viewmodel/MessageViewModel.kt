package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.scopeNetLife
import com.drake.net.Get
import com.master.sj.model.data.MessageBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import uistate.MessageUiState

class MessageViewModel : ViewModel() {
    internal val _state = MutableStateFlow(MessageUiState())
    val state = _state.asStateFlow()

    init {
        // Runs once per ViewModel; scopeNetLife ties the request to this ViewModel's lifetime.
        scopeNetLife {
            _state.update { it.copy(refreshing = true) }
            try {
                _state.update {
                    // If the request or parsing throws, the messages stay as they were and
                    // refreshing is still cleared below.
                    it.copy(messages = Get<List<MessageBean>>("https://backend.example/messages").await())
                }
                // Keeps the indicator visible for at least half a second.
                delay(500L)
            } finally {
                _state.update { it.copy(refreshing = false) }
            }
        }
    }

    /** Fetches the messages again. */
    fun resetMessages() = app.ui.screen.ScopeLaunchAction(this)()
}

/** Fetches the messages into the model's state, showing the refresh indicator meanwhile. */
class RefreshMessageCoroutine(private val model: MessageViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model._state.update { it.copy(refreshing = true) }
        try {
            model._state.update { it.copy(messages = scope.Get<List<MessageBean>>("https://backend.example/messages").await()) }
            delay(500L)
        } finally {
            model._state.update { it.copy(refreshing = false) }
        }
    }
}
