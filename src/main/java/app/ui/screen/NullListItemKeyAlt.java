/*
 * Returns null for any index inside the captured list. The element is fetched first, so an index
 * past the end or below zero throws from get.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class NullListItemKeyAlt extends Lambda implements Function1 {
    public final List listEntries;

    public NullListItemKeyAlt(List entries) {
        super(1);
        this.listEntries = entries;
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        int intValue = ((Number) obj).intValue();
        this.listEntries.get(intValue);
        return null;
    }
}
