/*
 * Maps a lazy list index to a per-item value by fetching the element at that index and passing it
 * through the supplied function.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// Resolves a list index to the transformed element at that position.
public final class ListItemMapper extends Lambda<Object> implements Function1<Integer, Object> {
    public final List items;
    public final Function1 transform;

    @Override
    public final Object invoke(Integer num) {
        // An index outside the list makes List.get throw.
        return this.transform.invoke(this.items.get(num.intValue()));
    }

    public ListItemMapper(NullResultAction nullResultAction, List list) {
        super(1);
        this.transform = nullResultAction;
        this.items = list;
    }
}
