package app.ui.screen;

import androidx.compose.runtime.MutableState;

import config.ConfigHolder;
import functions.Function1;
import internal.Lambda;
import lang.Unit;

// Updates the switch state and persists the personalization preference.
public final class PersonalizeToggleHandler extends Lambda implements Function1<Boolean, Unit> {
    public final MutableState<Boolean> checked;

    @Override
    public final Unit invoke(Boolean bool) {
        boolean booleanValue = bool.booleanValue();
        // The UI state changes first, then the value is written to storage under "isPersonalize".
        this.checked.setValue(Boolean.valueOf(booleanValue));
        ConfigHolder.getStorage().encode("isPersonalize", booleanValue);
        return Unit.INSTANCE;
    }

    public PersonalizeToggleHandler(MutableState<Boolean> mutableState) {
        super(1);
        this.checked = mutableState;
    }
}
