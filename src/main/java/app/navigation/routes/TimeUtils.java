package app.navigation.routes;

import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.IntOffsetKt;

import java.util.List;

/** Helpers for offsets, strings, paths, hashing and time type names. */
public final class TimeUtils {

    /** Builds an offset with the given x and the packed offset's y moved by dy. */
    public static long intOffsetWithY(long packedOffset, int dy, int x) {
        // Only y comes from the packed offset; its x is discarded, e.g. packed y 4 with dy 3 and x
        // 7 gives (7, 7).
        return IntOffsetKt.IntOffset(x, (int) packedOffset + dy);
    }

    public static String concatInt(String str, int i) {
        return str + i;
    }

    public static String concatThree(String prefix, String middle, String suffix) {
        return prefix + middle + suffix;
    }

    /**
     * Both segments are relative, so the second starts where the first ends before close returns
     * to the subpath start.
     */
    public static List relativePath(PathBuilder builder, float dx1, float dy1, float dx2, float dy2) {
        builder.lineToRelative(dx1, dy1);
        builder.lineToRelative(dx2, dy2);
        builder.close();
        return builder.getNodes();
    }

    /**
     * Uses the float's raw bits, so 0.0f and -0.0f hash differently.
     */
    public static int hashFloatInt(float value, int hash, int multiplier) {
        return (Float.floatToIntBits(value) + hash) * multiplier;
    }

    /** Returns the time type name (UTC/WALL/STANDARD) or "null". */
    public static String timeTypeName(int type) {
        // Ordinals start at 1; other values yield the string "null".
        if(type == 1) return "UTC";
        if(type == 2) return "WALL";
        if(type == 3) return "STANDARD";
        return "null";
    }


}
