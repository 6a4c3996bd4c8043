/*
 * Composes one message row of a lazy list. It takes the MessageBean at the given index from the
 * captured list and hands its title, subtitle, time and url to MessageScreenKt.MessageItem. Before
 * that, it works out change flags for the scope and the index and skips the row when they show no
 * change.
 */
package app.ui.screen;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.master.sj.model.data.MessageBean;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class MessageItemContent extends Lambda implements Function4 {
    public final List messages;

    public MessageItemContent(List messages) {
        super(4);
        this.messages = messages;
    }

    @Override // m2.Function4
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        LazyItemScope scope = (LazyItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$items");
        int dirty;
        // When the caller left the scope bits (mask 14) at 0, they are filled in here: 4 if the
        // scope changed, 2 if it did not.
        if ((intValue & 14) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | intValue;
        } else {
            dirty = intValue;
        }
        // The index bits (mask 112) are filled the same way: 32 if the index changed, 16 if not.
        if ((intValue & 112) == 0) {
            dirty |= composer.changed(index) ? 32 : 16;
        }
        // Example: flags 0 with an unchanged scope and index give dirty 2 | 16 = 18, and 18 & 731
        // = 18, not 146, so the row composes.
        if ((dirty & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:144)");
            }
            // The index comes from the same list whose size set the item count, so it refers to
            // this captured list.
            MessageBean messageBean = (MessageBean) this.messages.get(index);
            int itemDirty = dirty & 14;
            if ((((itemDirty & 112) == 0 ? itemDirty | (!composer.changed(messageBean) ? 16 : 32) : itemDirty) & 721) == 144
                    && composer.getSkipping()) {
                composer.skipToGroupEnd();
            } else {
                MessageScreenKt.MessageItem(messageBean.getTitle(), messageBean.getSubtitle(), messageBean.getTime(), messageBean.getUrl(), composer, 0);
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
