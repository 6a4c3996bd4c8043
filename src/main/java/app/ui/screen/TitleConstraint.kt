/*
 * Positions a title at the parent's top, with its bottom linked to the next reference's top,
 * starting 20 dp after the image's end.
 */
package app.ui.screen

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

class TitleConstraint(next: ConstrainedLayoutReference, image: ConstrainedLayoutReference) :
    (ConstrainScope) -> Unit {

    private val next = next
    private val image = image

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(next.top)
        scope.start.linkTo(image.end, 20.dp)
    }
}
