/*
 * Composable lambda that takes a state object and a Dp distance, records whether each changed, and
 * passes both to o0.d_2.a with the theme's primary color. MessageScreenLambdas wraps its instance
 * under the key it traces with.
 */
package app.ui.screen;

import androidx.compose.material.MaterialTheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;

import b2.Unit;
import m2.Function4;
import n2.Lambda;
import n2.Intrinsics;

public final class MessageScreenLambda extends Lambda implements Function4 {
    public static final MessageScreenLambda instance = new MessageScreenLambda();

    public MessageScreenLambda() {
        super(4);
    }

    @Override // m2.Function4
    public final Object invoke(Object stateArg, Object distanceArg, Object composer, Object changed) {
        o0.k_2 state = (o0.k_2) stateArg;
        float distance = ((Dp) distanceArg).unbox_impl();
        Composer composer2 = (Composer) composer;
        int intValue = ((Number) changed).intValue();
        Intrinsics.checkNotNullParameter(state, "state");
        // The state bits (mask 14) become 4 when changed or 2 when not, and the distance bits
        // (mask 112) become 32 or 16; each is set only when the caller left it at 0.
        if ((intValue & 14) == 0) {
            intValue |= composer2.changed(state) ? 4 : 2;
        }
        if ((intValue & 112) == 0) {
            intValue |= composer2.changed(distance) ? 32 : 16;
        }
        // Flags 0 with both values unchanged give 18, and 18 & 731 is not 146, so that call draws.
        if ((intValue & 731) == 146 && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(536675816, intValue, -1, "com.master.sj.view.screen.ComposableSingletons$MessageScreenKt.lambda-1.<anonymous> (MessageScreen.kt:47)");
            }
            // Only the state and distance bits are forwarded, so the callee gets this call's
            // change results for its first two arguments.
            o0.d_2.a(state, distance, null, false, false, false, 0L, MaterialTheme.INSTANCE.getColors(composer2, 8).getPrimary_0d7_KjU(), null, 0.0f, false, 0.0f, composer2, (intValue & 14) | (intValue & 112), 0, 3964);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
