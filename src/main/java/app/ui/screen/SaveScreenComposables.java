/*
 * Provides one composable singleton for the save screen. A stateless Lambda, reached through
 * INSTANCE, is wrapped once in a ComposableLambda that draws the R.drawable.save image with no
 * content description. When the flags show no change and the composer is skipping, it skips its
 * group instead of drawing. Trace events bracket the draw only while tracing is on.
 */
package app.ui.screen;

import androidx.compose.foundation.ImageKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import com.master.sj.R;

public final class SaveScreenComposables
{
	public static ComposableLambda iconLambda = ComposableLambdaKt.composableLambdaInstance(-976392992, false, SaveScreenIconLambda.INSTANCE);
	
	public static final class SaveScreenIconLambda extends Lambda implements Function2
	{
		public static final SaveScreenIconLambda INSTANCE;
		
		static
		{
			SaveScreenIconLambda instance = new SaveScreenIconLambda();
			INSTANCE = instance;
		}
		
		public SaveScreenIconLambda()
		{
			super(2);
		}
		
		@Override 
		public final Object invoke(Object rawComposer, Object rawFlags)
		{
			Composer composer = (Composer) rawComposer;
			int flags = ((Number) rawFlags).intValue();
			// A first composition is never skipping, so the image is always drawn at least once.
			if ((flags & 11) == 2 && composer.getSkipping())
			{
				composer.skipToGroupEnd();
			}
			else
			{
				if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-976392992, flags, -1, "com.master.sj.view.screen.ComposableSingletons$SaveScreenKt.lambda-1.<anonymous> (SaveScreen.kt:37)");
				ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.save, composer, 0), null, null, null, null, 0f, null, composer, 56, 124);
				if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			}
			return Unit.INSTANCE;
		}
	}
}
