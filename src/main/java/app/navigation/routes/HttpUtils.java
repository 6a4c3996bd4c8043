/*
 * Provides static helpers for naming enum ordinals, building strings and paths, reading integers
 * from a map, and opening or closing composer groups. rememberedValueAt opens two nested groups,
 * and endGroups closes a fixed sequence of groups and a node, so callers must keep the start and
 * end calls balanced. The helpers share no state.
 */
package app.navigation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.vector.PathBuilder;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/** Helpers for compose groups, strings, paths and enum names. */
public final class HttpUtils {

    /**
     * Ordinals 1 to 8 map to method names, for example 5 gives "POST"; any other value hits throw
     * null and raises a NullPointerException.
     */
    public static String httpMethodName(int value) {
        if (value == 1) return "GET";
        if (value == 2) return "HEAD";
        if (value == 3) return "OPTIONS";
        if (value == 4) return "TRACE";
        if (value == 5) return "POST";
        if (value == 6) return "DELETE";
        if (value == 7) return "PUT";
        if (value == 8) return "PATCH";
        throw null;
    }

    public static StringBuilder concatStrings(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendFloatChar(StringBuilder builder, float value, char ch) {
        builder.append(value).append(ch);
        return builder.toString();
    }

    /**
     * The remembered value is read inside the inner group, and both groups stay open for the
     * caller to end.
     */
    public static Object rememberedValueAt(Composer composer, int outerKey, int innerKey) {
        composer.startReplaceableGroup(outerKey);
        composer.startReplaceableGroup(innerKey);
        return composer.rememberedValue();
    }

    /**
     * A missing key makes map.get return null and the toString call fails; a non-numeric value
     * throws NumberFormatException.
     */
    public static int parseIntValue(Map map, String key) {
        return Integer.parseInt(map.get(key).toString());
    }

    /**
     * Draws to the start point, then moves vertically by dy from there, then closes the subpath
     * back to its start.
     */
    public static void verticalPath(PathBuilder builder, float startX, float startY, float dy) {
        builder.lineTo(startX, startY);
        builder.verticalLineToRelative(dy);
        builder.close();
    }

    public static void appendAtomic(AtomicInteger counter, StringBuilder sb, String s) {
        sb.append(counter.get()).append(s);
    }

    /**
     * Ends two replaceable groups, then a node, then two more groups; this order must mirror the
     * matching start calls or the composer's group stack becomes unbalanced.
     */
    public static boolean endGroups(Composer composer) {
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Unknown values return the string "null" instead of throwing.
     */
    public static String overflowModeName(int value) {
        if (value == 1) return "NORMAL";
        if (value == 2) return "ALWAYS";
        if (value == 3) return "NEVER";
        if (value == 4) return "NOT_NEGATIVE";
        if (value == 5) return "EXCEEDS_PAD";
        return "null";
    }

}
