/*
 * Holds a toggle's observable checked and loading flags, an animated progress value and a
 * MutatorMutex.
 */
package app.ui.toggle

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.Stable
import androidx.compose.runtime.mutableStateOf

@Stable
class ToggleState(checked: Boolean) {
    /**
     * Progress starts at 0f even when the toggle starts checked.
     */
    val progress = Animatable(0f)
    val mutex = MutatorMutex()

    val checked = mutableStateOf(checked)
    val loading = mutableStateOf(false)

    val currentChecked: Boolean get() = checked.value

    val currentProgress: Float get() = progress.value

    fun setLoading(loading: Boolean) {
        this.loading.value = loading
    }
}
