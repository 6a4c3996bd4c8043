/*
 * Action slot for a top app bar. It shows the R.drawable.notifications icon through
 * ActionIconKt.ActionIcon, and a click runs a NavigateMessageLambda on the stored navigator to
 * open the message destination. When the flags show no change and the composer is skipping, the
 * icon is not redrawn.
 */
package app.ui.screen;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import app.ui.component.ActionIconKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.navigation.AppNavigator;
import com.master.sj.R;

public final class TopAppBarActionLambda extends Lambda implements Function3
{
	public final AppNavigator navigator;
	
	public TopAppBarActionLambda(AppNavigator navigator)
	{
		super(3);
		this.navigator = navigator;
	}
	
	@Override 
	public final Object invoke(Object rowScope, Object rawComposer, Object rawFlags)
	{
		RowScope topBarRowScope = (RowScope) rowScope;
		Composer composer = (Composer) rawComposer;
		int flags = ((Number) rawFlags).intValue();
		Intrinsics.checkNotNullParameter(topBarRowScope, "$this$TopAppBar");
		if ((flags & 81) == 16 && composer.getSkipping())
		{
			composer.skipToGroupEnd();
		}
		else
		{
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1306892448, flags, -1, "com.master.sj.view.screen.MainScreen.<anonymous>.<anonymous> (MainScreen.kt:50)");
			// A new click action is created each time this slot is composed, not kept between
			// compositions.
			ActionIconKt.ActionIcon(R.drawable.notifications, new NavigateMessageLambda(navigator), composer, 0);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
		}
		return Unit.INSTANCE;
	}
}
