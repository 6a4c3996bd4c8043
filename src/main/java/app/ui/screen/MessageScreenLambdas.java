/*
 * Holds one shared composable wrapper around MessageScreenLambda's instance, keyed with the number
 * that lambda reports when tracing.
 */
package app.ui.screen;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class MessageScreenLambdas {
    public static ComposableLambda messageLambda = ComposableLambdaKt.composableLambdaInstance(536675816, false, MessageScreenLambda.instance);
}
