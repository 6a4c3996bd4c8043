/*
 * Navigate options with the same effect as PopUpToWelcomeOptions. They pop up to and including
 * welcome_screen before the new destination is added, with PopUpToInclusiveAlt's instance as the
 * popUpTo block. After such a navigate, pressing back on the new screen skips the welcome screen.
 */
package app.ui.screen;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpToWelcomeOptionsAlt extends Lambda implements Function1 {
    public static final PopUpToWelcomeOptionsAlt instance = new PopUpToWelcomeOptionsAlt();

    public PopUpToWelcomeOptionsAlt() {
        super(1);
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        PopUpToInclusiveAlt popUpToInclusiveAlt = PopUpToInclusiveAlt.instance;
        Intrinsics.checkNotNullParameter(popUpToInclusiveAlt, "popUpToBuilder");
        // Uses the same route string as PopUpToWelcomeOptions. Both must stay in step with the welcome
        // destination route.
        navOptionsBuilder.popUpTo("welcome_screen", popUpToInclusiveAlt);
        return Unit.INSTANCE;
    }
}
