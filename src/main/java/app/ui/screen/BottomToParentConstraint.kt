/*
 * Pins a composable's bottom edge to its parent's bottom edge, with no margin.
 */
package app.ui.screen

import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
