package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.master.sj.model.data.HelperItemBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import uistate.HelperUiState;

/**
 * Fills the LazyColumn with one row per helper in the current UI state.
 */
public final class HelperListBuilder extends Lambda implements Function1 {
    public final State<HelperUiState> helperState;

    public HelperListBuilder(State<HelperUiState> state) {
        super(1);
        this.helperState = state;
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        // The state is read during the build, so a change to the helpers list rebuilds the rows.
        List<HelperItemBean> helpers = this.helperState.getValue().getHelpers();
        int length = helpers.size();
        HelperKeyLambda keyProvider = HelperKeyLambda.instance;
        // Rows have no keys because HelperKeyLambda returns null. The key adapter and the row
        // content share the same list.
        // HelperItemsContent's composable invoke takes the composer and change flags as its last two
        // arguments, so this Function4 hands them on.
        HelperItemsContent content = new HelperItemsContent(helpers);
        lazyListScope.items(length, null, new HelperKeyAdapter(keyProvider, helpers), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, (Function4<LazyItemScope, Integer, Composer, Integer, Unit>) (scope, index, composer, changed) -> {
            content.invoke(scope, index, composer, changed);
            return Unit.INSTANCE;
        }));
        return Unit.INSTANCE;
    }
}
