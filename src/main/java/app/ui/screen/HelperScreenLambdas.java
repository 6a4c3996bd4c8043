/*
 * Holds one shared composable wrapper around HelperIconLambda's instance, keyed with the number
 * that lambda reports when tracing.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HelperScreenLambdas {
    public static ComposableLambda helperLambda = ComposableLambdaKt.composableLambdaInstance(-612789306, false, HelperIconLambda.instance);
}
