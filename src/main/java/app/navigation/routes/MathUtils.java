/*
 * Provides static helpers for joining strings with numbers, logging, moving along axis-aligned
 * paths, mapping ordinals to booleans and small arithmetic. Two of the ordinal helpers throw on
 * values outside 1 to 4. No state is shared between the methods.
 */
package app.navigation.routes;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import com.anythink.expressad.foundation.h.n_2;

/** Helpers for strings, logging, paths, ordinal flags and arithmetic. */
public final class MathUtils {

    /**
     * Ints are converted in decimal, for example "a", 5, "b" gives "a5b".
     */
    public static String concatWithInt(String prefix, int number, String suffix) {
        return prefix + number + suffix;
    }

    public static String concatWithTwoInts(String prefix, int first, String mid, int second) {
        return prefix + first + mid + second;
    }

    public static void logConcatInt(int value, String prefix, String tag) {
        n_2.a(tag, prefix.concat(String.valueOf(value)));
    }

    /**
     * Both lines are relative, so from (1, 1) with horizontal 3 and vertical 2 the pen ends at (4,
     * 3).
     */
    public static void moveHorizontalVertical(PathBuilder builder, float moveX, float moveY, float horizontal, float vertical) {
        builder.moveTo(moveX, moveY);
        builder.horizontalLineToRelative(horizontal);
        builder.verticalLineToRelative(vertical);
    }

    /** True for ordinals 1 and 2, false for 3 and 4. */
    public static boolean isInclusive(int endpoint) {
        // Values outside 1 to 4 hit throw null and raise a NullPointerException.
        if (endpoint == 1) return true;
        if (endpoint == 2) return true;
        if (endpoint == 3) return false;
        if (endpoint == 4) return false;
        throw null;
    }

    /** True for ordinals 1 and 3, false for 2 and 4. */
    public static boolean isFlagSet(int flagResult) {
        // Same domain as isInclusive, but true comes from the odd ordinals; any other value raises
        // a NullPointerException.
        if (flagResult == 1) return true;
        if (flagResult == 2) return false;
        if (flagResult == 3) return true;
        if (flagResult == 4) return false;
        throw null;
    }

    /**
     * For example, factor 2, base 3, offset 1, multiplier 4 gives (2 * 3 + 1) * 4 = 28.
     */
    public static float scaleAdd(float factor, float base, float offset, float multiplier) {
        return (factor * base + offset) * multiplier;
    }

    /**
     * Mixes the Dp hash into a running hash the same way hashColor does for colors.
     */
    public static int hashDp(float value, int hash, int multiplier) {
        return (Dp.hashCode_impl(value) + hash) * multiplier;
    }
}
