/*
 * Fetches the element at the given index from the captured list and returns what callback maps it
 * to. MessageListBuilder supplies NullKeyLambda, so every row yields null; an out-of-range index
 * throws from get.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ItemKeyAdapter extends Lambda implements Function1 {
    public final Function1 callback;
    public final List items;

    public ItemKeyAdapter(NullKeyLambda keyProvider, List items) {
        super(1);
        this.callback = keyProvider;
        this.items = items;
    }

    @Override // m2.Function1
    public final Object invoke(Object integer) {
        int intValue = ((Number) integer).intValue();
        return this.callback.invoke(this.items.get(intValue));
    }
}
