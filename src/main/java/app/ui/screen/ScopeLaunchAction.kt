/*
 * A zero-argument action that starts RefreshMessageCoroutine(model) through scopeNetLife on the
 * given view model.
 */
package app.ui.screen

import androidx.lifecycle.scopeNetLife
import app.viewmodel.MessageViewModel
import app.viewmodel.RefreshMessageCoroutine

class ScopeLaunchAction(private val model: MessageViewModel) : () -> Unit {
    override fun invoke() {
        model.scopeNetLife(block = RefreshMessageCoroutine(model))
    }
}
