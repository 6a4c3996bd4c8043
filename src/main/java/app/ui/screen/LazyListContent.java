/*
 * Populates a lazy column with one slot per item bean, pairing each index with a content-type
 * lookup and with the row builder that renders it.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.master.sj.model.data.ItemBean;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import java.util.List;

public final class LazyListContent extends Lambda<Unit> implements Function1<LazyListScope, Unit> {
    public final List<ItemBean> beans;

    @Override
    public final Unit invoke(LazyListScope lazyListScope) {
        LazyListScope LazyColumn = lazyListScope;
        Intrinsics.checkNotNullParameter(LazyColumn, "$this$LazyColumn");
        List<ItemBean> beans = this.beans;
        // Keys are left null so rows are identified by position; the same list instance backs the
        // count, the type lookup and the row content, so all three see the same items.
        LazyColumn.items(beans.size(), null, new ListItemMapper(NullResultAction.INSTANCE, beans), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new LazyItemContent(beans)));
        return Unit.INSTANCE;
    }

    public LazyListContent(List<ItemBean> list) {
        super(1);
        this.beans = list;
    }
}
