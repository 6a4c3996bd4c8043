/*
 * Shared popUpTo configuration that saves the state of the destinations being popped, so
 * restoreState in NavigateOptions can bring that state back when they are navigated to again.
 */
package app.ui.screen;

import androidx.navigation.PopUpToBuilder;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class SaveStatePopUpTo extends Lambda<Unit> implements Function1<PopUpToBuilder, Unit> {
    public static final SaveStatePopUpTo INSTANCE = new SaveStatePopUpTo();

    @Override
    public final Unit invoke(PopUpToBuilder popUpToBuilder) {
        PopUpToBuilder popUpTo = popUpToBuilder;
        Intrinsics.checkNotNullParameter(popUpTo, "$this$popUpTo");
        popUpTo.setSaveState(true);
        return Unit.INSTANCE;
    }

    public SaveStatePopUpTo() {
        super(1);
    }
}
