/*
 * Provides the setup lambda that CheckScreenDestination passes to navArgument for its imageBean
 * argument.
 */
package app.navigation.destinations;

import androidx.navigation.NavArgumentBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.nav.types.ImageBeanNavType;

/** Sets the navigation type of the "imageBean" argument. */
public final class ImageBeanArgBuilder extends Lambda implements Function1 {
    public static final ImageBeanArgBuilder INSTANCE = new ImageBeanArgBuilder();

    public ImageBeanArgBuilder() {
        // Arity 1: the lambda takes the NavArgumentBuilder as its only parameter.
        super(1);
    }

    @Override
    public final Object invoke(Object navArgumentBuilder) {
        NavArgumentBuilder navArgument = (NavArgumentBuilder) navArgumentBuilder;
        Intrinsics.checkNotNullParameter(navArgument, "$this$navArgument");
        // Setting ImageBeanNavType tells navigation how to parse and store the bean.
        navArgument.setType(ImageBeanNavType.INSTANCE);
        return Unit.INSTANCE;
    }
}
