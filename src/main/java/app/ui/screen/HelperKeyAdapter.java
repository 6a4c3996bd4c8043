/*
 * Turns a lazy-list index into a value: it fetches that element from the captured helper list and
 * passes it to keyProvider. With HelperKeyLambda the result is always null, and an out-of-range
 * index throws from get.
 */
package app.ui.screen;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class HelperKeyAdapter extends Lambda implements Function1 {
    public final Function1 keyProvider;
    public final List helpers;

    public HelperKeyAdapter(HelperKeyLambda helperKey, List helpers) {
        super(1);
        this.keyProvider = helperKey;
        this.helpers = helpers;
    }

    @Override // m2.Function1
    public final Object invoke(Object integer) {
        int intValue = ((Number) integer).intValue();
        return this.keyProvider.invoke(this.helpers.get(intValue));
    }
}
