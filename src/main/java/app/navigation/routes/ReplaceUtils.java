/*
 * Provides static helpers for reading ad settings, consuming the local density inside a new
 * composer group, regex replacement, string buffer chaining, closed curve paths and logging
 * errors. consumeDensity leaves its group open for the caller to end. The other helpers are
 * independent.
 */
package app.navigation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.anythink.core.common.b.m_2;
import com.anythink.expressad.foundation.h.n_2;

import java.util.List;

/** Helpers for ad settings, density lookup, string replacement, paths and error logging. */
public final class ReplaceUtils {

    /**
     * The key comes from m_2.a().n() and is looked up through source.b.
     */
    public static com.anythink.core.c.a_2 resolveSettings(com.anythink.core.c.b source) {
        com.anythink.core.c.a_2 adSource = source.b(m_2.a().n());
        return adSource;
    }

    /**
     * The group opens before the density is consumed, so the read belongs to that group.
     */
    public static Object consumeDensity(Composer composer, int id) {
        composer.startReplaceableGroup(id);
        return composer.consume(CompositionLocalsKt.getLocalDensity());
    }

    /** Appends the value to the builder and replaces every regex match in text with the builder's content. */
    public static String replaceWithInt(StringBuilder builder, int value, String text, String regex) {
        // The builder's full content becomes the replacement, for example an empty builder with
        // value 7 replaces each match with "7". Any $ or backslash already in the builder is
        // treated as a replacement pattern character by replaceAll.
        builder.append(value);
        return text.replaceAll(regex, builder.toString());
    }

    /**
     * Moves the joined text into buffer and returns a fresh builder seeded with next; sb keeps its
     * appended text.
     */
    public static StringBuilder appendAndReplace(StringBuilder sb, String first, String second, StringBuffer buffer, String next) {
        sb.append(first);
        sb.append(second);
        buffer.append(sb.toString());
        return new StringBuilder(next);
    }

    /**
     * The reflective curve mirrors the previous control point, then the path is closed and all
     * nodes are returned.
     */
    public static List reflectiveCurvePath(PathBuilder path, float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        path.close();
        return path.getNodes();
    }

    /**
     * A null error message is appended as "null" before the combined text is logged.
     */
    public static void logError(Throwable error, StringBuilder str, String tag) {
        str.append(error.getMessage());
        n_2.a(tag, str.toString());
    }
}
