/*
 * Draws one of two images chosen by a shared boolean state: ic_complete while it is true,
 * ic_square while it is false. The state is read during composition, so flipping it recomposes
 * this lambda and swaps the image.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.master.sj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelperScreenIcon extends Lambda implements Function2 {
    public final MutableState<Boolean> selected;

    public HelperScreenIcon(MutableState<Boolean> selected) {
        super(2);
        this.selected = selected;
    }

    @Override // m2.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Same skip rule as the help icon: flags 2 or 6 both give 2 under mask 11 and may skip,
        // while flags 3 give 3 and compose.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2125492930, intValue, -1, "com.master.sj.view.screen.HelperScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (HelperScreen.kt:83)");
            }
            ImageKt.Image(PainterResources_androidKt.painterResource(this.selected.getValue().booleanValue() ? R.drawable.ic_complete : R.drawable.ic_square, composer, 0), null, null, null, null, 0f, null, composer, 56, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
