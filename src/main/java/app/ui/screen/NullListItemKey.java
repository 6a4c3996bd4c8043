/*
 * Index-to-value function that always returns null. It still reads the element, so an index
 * outside the captured list throws instead of returning.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullListItemKey extends Lambda implements Function1 {
    public final List listItems;

    public NullListItemKey(List items) {
        super(1);
        this.listItems = items;
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.listItems.get(intValue);
        return null;
    }
}
