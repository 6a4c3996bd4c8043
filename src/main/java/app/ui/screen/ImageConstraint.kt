/*
 * Pins an image to the parent's start edge and centers it vertically within the parent.
 */
package app.ui.screen

import androidx.constraintlayout.compose.ConstrainScope

object ImageConstraint : (ConstrainScope) -> Unit {

    override fun invoke(scope: ConstrainScope) = with(scope) {
        start.linkTo(parent.start)
        centerVerticallyTo(parent)
    }
}
