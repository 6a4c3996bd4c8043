/*
 * Holds one shared composable wrapper around HomeItemLambda's instance, keyed with the number that
 * lambda reports when tracing.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class HomeScreenLambdas {
    public static ComposableLambda homeLambda = ComposableLambdaKt.composableLambdaInstance(-1792984402, false, HomeItemLambda.instance);
}
