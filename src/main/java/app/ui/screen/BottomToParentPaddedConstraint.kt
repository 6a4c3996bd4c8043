/*
 * Centers a composable horizontally in its parent and anchors its bottom 20 dp above the parent's
 * bottom edge.
 */
package app.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope

object BottomToParentPaddedConstraint : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(scope.parent.bottom, 20.dp)
    }
}
