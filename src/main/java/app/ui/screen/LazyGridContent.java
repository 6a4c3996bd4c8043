/*
 * Fills a lazy vertical grid with one cell per image URI held in the work screen's UI state,
 * handing each cell the navigator and label so GridItemContent can build it.
 */
package app.ui.screen;

import android.net.Uri;

import androidx.compose.foundation.lazy.grid.LazyGridScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import functions.Function1;
import internal.Intrinsics;
import internal.Lambda;
import lang.Unit;
import navigator.AppNavigator;
import state.WorkUiState;

import java.util.List;

public final class LazyGridContent extends Lambda implements Function1<LazyGridScope, Unit> {
    public final AppNavigator callback;
    public final String label;
    public final State<WorkUiState> uiState;

    @Override
    public final Unit invoke(LazyGridScope lazyGridScope) {
        LazyGridScope LazyVerticalGrid = lazyGridScope;
        Intrinsics.checkNotNullParameter(LazyVerticalGrid, "$this$LazyVerticalGrid");
        // The list is read once into a local, so the item count and the list captured by both item
        // lambdas come from the same state value; an empty list produces no cells.
        List<Uri> imageUri = WorkScreenKt.getUiState(this.uiState).imageUris;
        AppNavigator appNavigator = this.callback;
        String str = this.label;
        NullResultFunction nullResultFunction = NullResultFunction.INSTANCE;
        // Key and span are left null, so the grid uses its default positional keys and single-cell
        // spans, while the content type is computed per index by MappedItemLambda over the same
        // list.
        LazyVerticalGrid.items(imageUri.size(), null, null, new MappedItemLambda(nullResultFunction, imageUri), ComposableLambdaKt.composableLambdaInstance(699646206, true, new GridItemContent(imageUri, appNavigator, str)));
        return Unit.INSTANCE;
    }

    public LazyGridContent(State<WorkUiState> state, AppNavigator appNavigator, String str) {
        super(1);
        this.uiState = state;
        this.callback = appNavigator;
        this.label = str;
    }
}
