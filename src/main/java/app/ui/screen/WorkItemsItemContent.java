/*
 * Composable row body for the work list. For each index it takes the WorkItemBean at that position
 * and draws it with WorkScreenKt.WorkItem, numbering rows from one. A row is marked current when
 * the page state's current page equals its number, and enabled only while the page state is not
 * loading. Each row's click action is an IncrementCountAction on the view model. It records change
 * bits for scope, index and entry and skips the row when none changed and the composer is
 * skipping.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.master.sj.model.data.WorkItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewmodel.WorkViewModel;

public final class WorkItemsItemContent extends Lambda implements Function4
{
	/**
	 * Indexes supplied by the lazy list are read straight from this list, so the item count must
	 * not exceed its size.
	 */
	public final List items;
	public final String uriPrefix;
	public final State pageState;
	public final int startPage;
	public final WorkViewModel viewModel;
	
	public WorkItemsItemContent(List items, String uriPrefix, int startPage, State pageState, WorkViewModel viewModel)
	{
		super(4);
		this.items = items;
		this.uriPrefix = uriPrefix;
		this.pageState = pageState;
		this.startPage = startPage;
		this.viewModel = viewModel;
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
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1091073711, bits, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
			Object item = items.get(index);
			// Keeps the scope and index bits before the entry's change bits are added for the
			// inner skip check.
			int stage = bits & 112 | bits & 14;
			WorkItemBean entry = (WorkItemBean) item;
			stage |= (stage & 112) == 0 ? (composer.changed(index) ? 32 : 16) : 0;
			stage |= (stage & 896) == 0 ? (composer.changed(entry) ? 256 : 128) : 0;
			if ((stage & 5841) == 1168 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				// Rows are one-based here. Index 0 becomes row 1, so the first row is current when
				// currentPage is 1.
				int absoluteIndex = index + 1;
				// Reads the page state twice, so the row depends on both the current page and the
				// loading flag. A new IncrementCountAction is built on each draw.
				WorkScreenKt.WorkItem(uriPrefix, absoluteIndex, WorkScreenKt.getUiState(pageState).currentPage == absoluteIndex, entry.getTitle(), entry.getContent(), entry.getImage(), !WorkScreenKt.getUiState(pageState).isLoading, entry.getUrl(), new IncrementCountAction(viewModel), composer, (startPage >> 3) & 14);
			}
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
