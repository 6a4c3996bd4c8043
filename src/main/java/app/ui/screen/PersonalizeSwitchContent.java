/*
 * Renders the personalization switch bound to a boolean state. Its toggle handler is remembered
 * across recompositions, so one handler instance is reused until the state object itself changes.
 */
package app.ui.screen;

import androidx.compose.material.SwitchKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PersonalizeSwitchContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final MutableState<Boolean> checked;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // When the changed flags report no new input and the composer is skipping, the previous
        // switch is reused.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-147281655, intValue, -1, "com.master.sj.view.screen.PersonalizeScreen.<anonymous>.<anonymous>.<anonymous> (PersonalizeScreen.kt:44)");
            }
            boolean booleanValue = this.checked.getValue().booleanValue();
            MutableState<Boolean> mutableState = this.checked;
            composer.startReplaceableGroup(1157296644);
            boolean changed = composer.changed(mutableState);
            Object rememberedValue = composer.rememberedValue();
            // A new PersonalizeToggleHandler is made on first composition, when the remembered
            // slot is empty, or when a different MutableState is passed; otherwise the stored one
            // is passed on.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new PersonalizeToggleHandler(mutableState);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceableGroup();
            // The trailing 60 marks modifier, enabled, interaction source and colors as defaulted,
            // so only the checked value and the handler are supplied.
            SwitchKt.Switch(booleanValue, (Function1) rememberedValue, null, false, null, null, composer, 0, 60);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public PersonalizeSwitchContent(MutableState<Boolean> mutableState) {
        super(2);
        this.checked = mutableState;
    }
}
