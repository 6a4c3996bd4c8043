/*
 * Looks up the array element at the given index, casts it to SocialPlatform and draws it with
 * HomeScreenKt.HomeItem from the entry's icon, name and description resources. Its click handler
 * is a SharePlatformAction built from the stored context, that entry and the stored callback. The
 * composer is asked whether the scope and the entry changed, and the row is skipped when neither
 * did and the composer is skipping.
 */
package app.ui.screen;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Composable body for one row of the home list, built from an array of SocialPlatform.
 */
public final class ItemsLazyListContent extends Lambda implements Function4
{
	public final Context context;
	public final Function1 onClick;
	
	/**
	 * Every element must be a SocialPlatform; any other type fails the cast when its row is
	 * composed.
	 */
	public final Object[] items;
	
	public ItemsLazyListContent(Object[] items, Context context, Function1 onClick)
	{
		super(4);
		this.context = context;
		this.onClick = onClick;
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
		if ((bits & 14) == 0) bits |= composer.changed(itemScope) ? 4 : 2;
		bits |= (bits & 112) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
		if ((bits & 731) == 146 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1043393750, bits, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:214)");
			Object item = items[index];
			// Unlike the index-based row bodies, only the scope bits are carried over, and the
			// entry itself becomes the tracked argument.
			int stage = bits & 14;
			SocialPlatform entry = (SocialPlatform) item;
			stage |= (stage & 112) == 0 ? (composer.changed(entry) ? 32 : 16) : 0;
			if ((stage & 721) == 144 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				// A new SharePlatformAction is created each time this row is drawn rather than
				// reused across compositions.
				HomeScreenKt.HomeItem(entry.iconRes, entry.nameRes, entry.descriptionRes, new SharePlatformAction(context, entry, onClick), composer, 0);
			}
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
