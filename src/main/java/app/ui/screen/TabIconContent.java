/*
 * Draws a navigation tab's icon, choosing between the item's normal and selected drawables by
 * comparing the currently selected destination with the item's own destination.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import app.navigation.destinations.TypedScreenDestination;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class TabIconContent extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final NavItem item;
    public final TypedScreenDestination<? extends Object> selected;

    @Override
    public final Unit invoke(Composer composer, Integer num) {
        int intValue = num.intValue();
        // Skips drawing when the changed flags report no new input and the composer is skipping,
        // keeping the previously drawn icon.
        if ((intValue & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2081349786, intValue, -1, "com.master.sj.view.screen.MainScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MainScreen.kt:66)");
            }
            // Selected tabs show the highlighted icon
            int icon = Intrinsics.areEqual(this.selected, this.item.direction) ? this.item.selectedIcon : this.item.icon;
            // The icon is drawn with a null content description, so it has no spoken label of its
            // own; the comparison uses equals, so an equal but distinct destination object also
            // counts as selected.
            ImageKt.Image(PainterResources_androidKt.painterResource(icon, composer, 0), null, null, null, null, 0f, null, composer, 56, 124);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public TabIconContent(TypedScreenDestination<? extends Object> typedScreenDestination, NavItem navItem) {
        super(2);
        this.selected = typedScreenDestination;
        this.item = navItem;
    }
}
