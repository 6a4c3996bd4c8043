/*
 * Navigation options for a navigate call. Before the new destination is added, the back stack is
 * popped down to and including the welcome_screen route. Pressing back on the new screen then does
 * not return to the welcome screen.
 */
package app.ui.screen;

import androidx.navigation.NavOptionsBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class PopUpToWelcomeOptions extends Lambda implements Function1 {
    public static final PopUpToWelcomeOptions instance = new PopUpToWelcomeOptions();

    public PopUpToWelcomeOptions() {
        super(1);
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        NavOptionsBuilder navOptionsBuilder = (NavOptionsBuilder) obj;
        Intrinsics.checkNotNullParameter(navOptionsBuilder, "$this$navigate");
        PopUpToInclusive popUpToInclusive = PopUpToInclusive.instance;
        Intrinsics.checkNotNullParameter(popUpToInclusive, "popUpToBuilder");
        navOptionsBuilder.popUpTo("welcome_screen", popUpToInclusive);
        return Unit.INSTANCE;
    }
}
