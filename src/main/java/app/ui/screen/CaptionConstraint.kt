/*
 * Constrains a caption directly below the given title, start-aligned with it, with its bottom tied
 * to the parent's bottom.
 */
package app.ui.screen

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class CaptionConstraint(title: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {

    private val title = title

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(title.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.start.linkTo(title.start)
    }
}
