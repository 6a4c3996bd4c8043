/*
 * Composable row body for a lazy list of ItemBean entries. Given the item scope, an index, the
 * composer and the incoming change flags, it looks up the entry at that index and shows its title,
 * content and image through ItemCard.show. Before drawing, it asks the composer whether the scope,
 * the index and the entry changed and records each answer in the flags. When nothing changed and
 * the composer is skipping, it skips the whole row instead of drawing it.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.master.sj.model.data.ItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ItemBeanItemsContent extends Lambda implements Function4
{
	/**
	 * Indexes handed in by the lazy list are read straight from this list, so the item count given
	 * to the list must not exceed its size.
	 */
	public final List<ItemBean> items;
	
	public ItemBeanItemsContent(List<ItemBean> items)
	{
		super(4);
		this.items = items;
	}
	
	@Override 
	public final Object invoke(Object lazyItemScope, Object rawIndex, Object rawComposer, Object rawFlags)
	{
		LazyItemScope itemScope = (LazyItemScope) lazyItemScope;
		int index = ((Number) rawIndex).intValue();
		Composer composer = (Composer) rawComposer;
		int flags = ((Number) rawFlags).intValue();
		Intrinsics.checkNotNullParameter(itemScope, "$this$items");
		// Compose change flags: bits 0-3 track the scope, bits 4-6 the index
		int bits = flags;
		// The composer is asked about the scope only when the caller supplied no scope bits; 4
		// records changed and 2 unchanged.
		if ((bits & 14) == 0) bits |= composer.changed(itemScope) ? 4 : 2;
		bits |= (bits & 112) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
		if ((bits & 731) == 146 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1091073711, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
			Object item = items.get(index);
			// Keeps only the scope and index bits before the entry's change bits are added for the
			// inner skip check.
			int stage = bits & 112 | bits & 14;
			ItemBean entry = (ItemBean) item;
			stage |= (stage & 112) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			stage |= (stage & 896) == 0 ? (composer.changed(entry) ? 256 : 128) : 0;
			if ((stage & 5841) == 1168 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				// Shifting the index bits down by three moves them into the first-parameter
				// position that ItemCard.show reads for its index argument.
				ItemCard.show(index, entry.getTitle(), entry.getContent(), entry.getImage(), composer, (stage >> 3) & 14);
			}
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
