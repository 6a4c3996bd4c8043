/*
 * Centers horizontally, and the vertical bias of 0.4 places the composable slightly above the
 * parent's vertical middle.
 */
package app.ui.screen

import androidx.constraintlayout.compose.ConstrainScope

object CenterConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.centerVerticallyTo(scope.parent, 0.4f)
    }
}
