/*
 * Provides two composable singletons used as AnimatedVisibility content on the splash screen. One
 * draws the launcher icon in a 100 dp square. The other draws a linear progress indicator 180 dp
 * wide. Each is a stateless Lambda singleton, reached through INSTANCE and wrapped once in a
 * ComposableLambda. Unlike the singletons of the other screens, neither checks its flags or skips,
 * so both draw every time they are invoked.
 */
package app.ui.screen;

import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.master.sj.R;

public final class SplashScreenComposables
{
	public static ComposableLambda imageLambda = ComposableLambdaKt.composableLambdaInstance(-1273670234, false, SplashScreenImageLambda.INSTANCE);
	
	public static ComposableLambda progressLambda = ComposableLambdaKt.composableLambdaInstance(-854313905, false, SplashScreenProgressLambda.INSTANCE);
	
	public static final class SplashScreenImageLambda extends Lambda implements Function3
	{
		public static final SplashScreenImageLambda INSTANCE;
		
		static
		{
			SplashScreenImageLambda instance = new SplashScreenImageLambda();
			INSTANCE = instance;
		}
		
		public SplashScreenImageLambda()
		{
			super(3);
		}
		
		@Override 
		public final Object invoke(Object animatedScope, Object rawComposer, Object rawFlags)
		{
			// The scope's type is fixed by AnimatedVisibility's content signature, so this cast
			// matches what that caller passes.
			AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) animatedScope;
			Composer composer = (Composer) rawComposer;
			int flags = ((Number) rawFlags).intValue();
			Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
			// Every traceEventStart here is matched by the traceEventEnd after the draw, and both
			// run only while tracing is on.
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-1273670234, flags, -1, "com.master.sj.view.screen.ComposableSingletons$SplashScreenKt.lambda-1.<anonymous> (SplashScreen.kt:44)");
			// Dp.constructor_impl(100) makes a 100 dp value, and size applies it to both width and
			// height. The image has no content description.
			ImageKt.Image(PainterResources_androidKt.painterResource(R.mipmap.ic_launcher, composer, 0), null, SizeKt.size_3ABfNKs(Modifier.Companion, Dp.constructor_impl(100)), null, null, 0.0f, null, composer, 440, 120);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
	
	public static final class SplashScreenProgressLambda extends Lambda implements Function3
	{
		public static final SplashScreenProgressLambda INSTANCE;
		
		static
		{
			SplashScreenProgressLambda instance = new SplashScreenProgressLambda();
			INSTANCE = instance;
		}
		
		public SplashScreenProgressLambda()
		{
			super(3);
		}
		
		@Override 
		public final Object invoke(Object animatedScope, Object rawComposer, Object rawFlags)
		{
			AnimatedVisibilityScope visibilityScope = (AnimatedVisibilityScope) animatedScope;
			Composer composer = (Composer) rawComposer;
			int flags = ((Number) rawFlags).intValue();
			Intrinsics.checkNotNullParameter(visibilityScope, "$this$AnimatedVisibility");
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventStart(-854313905, flags, -1, "com.master.sj.view.screen.ComposableSingletons$SplashScreenKt.lambda-2.<anonymous> (SplashScreen.kt:59)");
			// Only the width is set from outside; the two zero longs leave the colours to the
			// indicator's defaults.
			ProgressIndicatorKt.LinearProgressIndicator_RIQooxk(SizeKt.width_3ABfNKs(Modifier.Companion, Dp.constructor_impl(180)), 0L, 0L, composer, 6, 6);
			if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
			return Unit.INSTANCE;
		}
	}
}
