/*
 * Holds two composable singletons for the More screen. Each wraps a stateless Lambda singleton in
 * a ComposableLambda that is created once with a fixed key. One draws the R.drawable.right image
 * as an icon. The other shows the app's version name as text inside a Badge row. Both skip their
 * work when the flags show no change and the composer is skipping, and they emit trace events only
 * while tracing is on.
 */
package app.ui.screen;

import android.content.Context;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import com.master.sj.app.App;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.master.sj.R;

public final class MoreScreenComposables
{
	public static ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-2056645082, false, MoreScreenIconLambda.INSTANCE);
	
	public static ComposableLambda versionLambda = ComposableLambdaKt.composableLambdaInstance(-891237159, false, MoreScreenVersionLambda.INSTANCE);
	
	public static final class MoreScreenIconLambda extends Lambda implements Function2
	{
		public static final MoreScreenIconLambda INSTANCE;
		
		static
		{
			MoreScreenIconLambda instance = new MoreScreenIconLambda();
			INSTANCE = instance;
		}
		
		public MoreScreenIconLambda()
		{
			super(2);
		}
		
		@Override 
		public final Object invoke(Object rawComposer, Object rawFlags)
		{
			Composer composer = (Composer) rawComposer;
			int flags = ((Number) rawFlags).intValue();
			// On a first composition the composer is not skipping, so the icon is always drawn
			// then.
			if ((flags & 11) == 2 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-2056645082, flags, -1, "com.master.sj.view.screen.ComposableSingletons$MoreScreenKt.lambda-1.<anonymous> (MoreScreen.kt:149)");
				// The null content description marks the icon as decorative, so accessibility
				// services do not announce it.
				IconKt.Icon_ww6aTOc(PainterResources_androidKt.painterResource(R.drawable.right, composer, 0), null, null, 0L, composer, 56, 12);
				if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			}
			return Unit.INSTANCE;
		}
	}
	
	public static final class MoreScreenVersionLambda extends Lambda implements Function3
	{
		public static final MoreScreenVersionLambda INSTANCE;
		
		static
		{
			MoreScreenVersionLambda instance = new MoreScreenVersionLambda();
			INSTANCE = instance;
		}
		
		public MoreScreenVersionLambda()
		{
			super(3);
		}
		
		@Override 
		public final Object invoke(Object rawScope, Object rawComposer, Object rawFlags)
		{
			// getPackageInfo declares a checked exception that this invoke cannot declare, so any
			// throwable is caught and handed to rethrow.
			try
			{
				RowScope rowScope = (RowScope) rawScope;
				Composer composer = (Composer) rawComposer;
				int flags = ((Number) rawFlags).intValue();
				Intrinsics.checkNotNullParameter(rowScope, "$this$Badge");
				if ((flags & 81) == 16 && composer.getSkipping()) composer.skipToGroupEnd(); else
				{
					if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-891237159, flags, -1, "com.master.sj.view.screen.ComposableSingletons$MoreScreenKt.lambda-2.<anonymous> (MoreScreen.kt:143)");
					// The version is read from the application context each time this lambda
					// draws, not cached.
					Context context = App.Companion.getAppContext();
					String str;
					// The not-null check throws when the installed package reports no versionName.
					Intrinsics.checkNotNullExpressionValue(str = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName, "packageInfo.versionName");
					TextKt.Text_fLXpl1I(str, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
					if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
				}
				return Unit.INSTANCE;
			}
			catch (Throwable thrown)
			{
				throw rethrow(thrown);
			}
		}
		
		// Lets checked exceptions such as NameNotFoundException pass through unchanged.
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T
		{
			// Generics are erased, so this cast does nothing at run time and the original
			// throwable leaves unchanged; the declared return is never reached.
			throw (T) thrown;
		}
	}
}
