/*
 * LazyColumn content that declares one item per element of the stored work list. The content type
 * function is a NullListItemKeyAlt built from that same list. The row body is a
 * WorkItemsItemContent wrapped in a tracked ComposableLambda, which receives the URI prefix, start
 * page, page state and view model.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.master.sj.model.data.WorkItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import state.WorkUiState;
import app.viewmodel.WorkViewModel;

public final class WorkItemsLazyListLambda extends Lambda implements Function1
{
	public final List<WorkItemBean> items;
	public final String uriPrefix;
	public final State<WorkUiState> pageState;
	public final int startPage;
	public final WorkViewModel viewModel;
	
	public WorkItemsLazyListLambda(List<WorkItemBean> items, String uriPrefix, int startPage, State<WorkUiState> pageState, WorkViewModel viewModel)
	{
		super(1);
		this.items = items;
		this.uriPrefix = uriPrefix;
		this.pageState = pageState;
		this.startPage = startPage;
		this.viewModel = viewModel;
	}
	
	@Override 
	public final Object invoke(Object value)
	{
		LazyListScope lazyListScope = (LazyListScope) value;
		Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
		// The count is read once per call, so the list must not shrink before the rows read their
		// entries by index.
		int size = items.size();
		// Passing a null key leaves items keyed by their position in the list.
		lazyListScope.items(size, null, new NullListItemKeyAlt(items), (Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new WorkItemsItemContent(items, uriPrefix, startPage, pageState, viewModel)));
		return Unit.INSTANCE;
	}
}
