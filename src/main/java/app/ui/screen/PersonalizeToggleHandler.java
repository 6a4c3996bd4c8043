/*
 * Handles a switch toggle by updating the shared boolean state and writing the new value to
 * configuration storage.
 */
package app.ui.screen;

import androidx.compose.runtime.MutableState;

import app.config.ConfigHolder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

// Updates the switch state and persists the personalization preference.
public final class PersonalizeToggleHandler extends Lambda<Unit> implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> checked;

    @Override
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        // The state update and the storage write use the same value, so the visible switch and the
        // stored isPersonalize flag stay in step; readers must use that exact key.
        this.checked.setValue(Boolean.valueOf(booleanValue));
        ConfigHolder.getStorage().encode("isPersonalize", booleanValue);
        return Unit.INSTANCE;
    }

    public PersonalizeToggleHandler(MutableState<Boolean> mutableState) {
        super(1);
        this.checked = mutableState;
    }
}
