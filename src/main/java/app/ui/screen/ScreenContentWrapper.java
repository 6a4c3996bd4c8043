/*
 * Block that calls MoreScreenKt.AboutItem again with the captured click callback and flag values;
 * the integer it receives is read and then ignored.
 */
package app.ui.screen;

import androidx.compose.runtime.Composer;

import b2.Unit;
import m2.Function0;
import m2.Function2;
import n2.Lambda;

public final class ScreenContentWrapper extends Lambda implements Function2 {
    public final int defaultFlags;
    public final Function0<Unit> onClick;
    public final int changedBits;

    public ScreenContentWrapper(int flags, Function0<Unit> onClick, int changedBits) {
        super(2);
        this.defaultFlags = flags;
        this.onClick = onClick;
        this.changedBits = changedBits;
    }

    @Override // m2.Function2
    public final Object invoke(Object pre, Object mode) {
        Composer composer = (Composer) pre;
        ((Number) mode).intValue();
        // defaultFlags goes in the slot right after the composer and changedBits | 1 in the last
        // one. ORing in 1 makes that value odd, and in this package's skip checks an odd value
        // never equals the even targets 2, 16 or 146.
        MoreScreenKt.AboutItem(this.onClick, composer, this.defaultFlags, this.changedBits | 1);
        return Unit.INSTANCE;
    }
}
