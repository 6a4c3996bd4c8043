/*
 * Composable content that draws the help icon. HelperScreenLambdas wraps the shared instance under
 * the same key that this lambda reports when tracing.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.master.sj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HelperIconLambda extends Lambda implements Function2 {
    public static final HelperIconLambda instance = new HelperIconLambda();

    public HelperIconLambda() {
        super(2);
    }

    @Override // m2.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the flags masked with 11 equal 2 and the composer allows skipping: flags
        // 2 give 2 and may skip, while flags 3 give 3 and always compose.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-612789306, intValue, -1, "com.master.sj.view.screen.ComposableSingletons$HelperScreenKt.lambda-1.<anonymous> (HelperScreen.kt:60)");
            }
            // A null content description marks the image as decorative, so accessibility services
            // do not announce it.
            ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_help, composer, 0), null, null, null, null, 0f, null, composer, 56, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
