/*
 * Centers horizontally and puts the composable's bottom 20 dp above helperRef's top, stacking it
 * over that reference.
 */
package app.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class LinkBelowConstraint(
    private val helperRef: ConstrainedLayoutReference,
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.centerHorizontallyTo(scope.parent)
        scope.bottom.linkTo(helperRef.top, 20.dp)
    }
}
