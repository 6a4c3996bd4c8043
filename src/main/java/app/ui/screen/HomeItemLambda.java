/*
 * Composable item content that renders a single home row with the link icon, the disclaimer title,
 * the view label and the click action from OpenUrlActionKt. HomeScreenLambdas wraps its instance
 * under the key it traces with.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.master.sj.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class HomeItemLambda extends Lambda implements Function3 {
    public static final HomeItemLambda instance = new HomeItemLambda();

    public HomeItemLambda() {
        super(3);
    }

    @Override // m2.Function3
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$item");
        // Skips when the flags masked with 81 equal 16 and the composer may skip: flags 16 give 16
        // and can skip, flags 17 give 17 and always compose.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1792984402, intValue, -1, "com.master.sj.view.screen.ComposableSingletons$HomeScreenKt.lambda-1.<anonymous> (HomeScreen.kt:65)");
            }
            HomeScreenKt.HomeItem(R.drawable.ic_link, R.string.disclaimer, R.string.view, OpenUrlActionKt.getOpenUrlAction(), composer, 3072);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
