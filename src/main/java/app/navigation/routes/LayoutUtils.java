/*
 * Provides static helpers for remembering a top-start box measure policy, raising Compose runtime
 * errors, joining strings, closing line paths and checking inset arguments. rememberBoxPolicy and
 * checkInsetsTraced each open a composer group that the caller must end. The other helpers are
 * plain functions.
 */
package app.navigation.routes;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;

import java.util.List;

import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Intrinsics;

/** Helpers for box measure policies, runtime errors, strings and paths. */
public final class LayoutUtils {

    /**
     * The alignment is always top-start whatever the caller wants. The policy is remembered before
     * the group keyed by groupKey is opened.
     */
    public static MeasurePolicy rememberBoxPolicy(Alignment.Companion companion, boolean propagateMinConstraints, Composer composer, int changed, int groupKey) {
        Alignment alignment = companion.getTopStart();
        MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment, propagateMinConstraints, composer, changed);
        composer.startReplaceableGroup(groupKey);
        return boxMeasurePolicy;
    }

    /**
     * Hands the message to composeRuntimeError, and the returned exception lets a caller write the
     * call inside a throw expression.
     */
    public static KotlinNothingValueException composeError(String str) {
        ComposerKt.composeRuntimeError(str.toString());
        return new KotlinNothingValueException();
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concat(String prefix, String suffix) {
        return prefix + suffix;
    }

    /**
     * The int is appended in decimal between prefix and suffix, and the builder itself is
     * returned.
     */
    public static StringBuilder buildString(String prefix, int value, String suffix) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb;
    }

    /**
     * Adds two lines and closes the shape, then returns the builder's full node list, including
     * nodes added earlier.
     */
    public static List pathPoints(PathBuilder builder, float startX, float startY, float endX, float endY) {
        builder.lineTo(startX, startY);
        builder.lineTo(endX, endY);
        builder.close();
        return builder.getNodes();
    }

    /**
     * The parameter check runs before the group is opened, so a failed check leaves no open group.
     */
    public static boolean checkInsetsTraced(WindowInsets.Companion companion, String name, Composer composer, int id) {
        Intrinsics.checkNotNullParameter(companion, name);
        composer.startReplaceableGroup(id);
        return ComposerKt.isTraceInProgress();
    }
}
