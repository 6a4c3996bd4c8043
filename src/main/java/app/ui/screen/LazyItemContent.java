/*
 * Builds one row of a lazy column from the item bean at the given index, passing the bean's title,
 * info, icon and click action to PermitScreenKt.PermitItem. It records whether the scope, index
 * and bean changed and skips the row when the composer allows it.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.master.sj.model.data.ItemBean;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class LazyItemContent extends Lambda<Unit> implements Function4<LazyItemScope, Integer, Composer, Integer, Unit> {
    public final List items;

    @Override
    public final Unit invoke(LazyItemScope lazyItemScope, Integer num, Composer composer, Integer num2) {
        int index = num.intValue();
        int dirty = num2.intValue();
        Intrinsics.checkNotNullParameter(lazyItemScope, "$this$items");
        // When the scope bits are unset the composer is asked and 4 (changed) or 2 (unchanged) is
        // recorded; the index uses 32 or 16 in the next bit group the same way.
        if ((dirty & 14) == 0) {
            dirty |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        if ((dirty & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // When both recorded values say unchanged and the composer is skipping, the whole row is
        // reused without reading the list.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index is below the list's size because LazyListContent uses the size of this
            // same list as the item count, as long as the list is not modified in between.
            ItemBean itemBean = (ItemBean) this.items.get(index);
            int itemChanged = dirty & 14;
            if ((itemChanged & 112) == 0) {
                itemChanged |= !composer.changed(itemBean) ? 16 : 32;
            }
            if ((itemChanged & 721) != 144 || !composer.getSkipping()) {
                // Beans that are not visible still take a slot in the list but emit nothing.
                if (itemBean.getVisible()) {
                    PermitScreenKt.PermitItem(itemBean.getTitleRes(), itemBean.getInfoRes(), itemBean.getIconRes(), itemBean.getClick(), composer, 0);
                }
            } else {
                composer.skipToGroupEnd();
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }

    public LazyItemContent(List list) {
        super(4);
        this.items = list;
    }
}
