/*
 * Fills a LazyColumn with one row per message in the current MessageUiState. The state is read
 * once per invoke, so the item count, the per-index function and the row content all refer to the
 * same list object.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.master.sj.model.data.MessageBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import uistate.MessageUiState;

public final class MessageListBuilder extends Lambda implements Function1 {
    public final State<MessageUiState> messageState;

    public MessageListBuilder(State<MessageUiState> messageState) {
        super(1);
        this.messageState = messageState;
    }

    @Override // m2.Function1
    public final Object invoke(Object obj) {
        LazyListScope lazyListScope = (LazyListScope) obj;
        Intrinsics.checkNotNullParameter(lazyListScope, "$this$LazyColumn");
        List<MessageBean> messages = this.messageState.getValue().getMessages();
        int length = messages.size();
        NullKeyLambda messageKey = NullKeyLambda.instance;
        // No key is passed, so the rows have no stable keys. ItemKeyAdapter goes in the
        // content-type slot of items and yields null for every row. The composable key matches the
        // one MessageItemContent reports when tracing.
        lazyListScope.items(length, null, new ItemKeyAdapter(messageKey, messages), (Function4) ComposableLambdaKt.composableLambdaInstance(-632812321, true, new MessageItemContent(messages)));
        return Unit.INSTANCE;
    }
}
