/*
 * Provides static helpers for registering a composition-scoped coroutine canceller, starting
 * relative paths, building an ad configuration object and concatenating strings. createCanceller
 * is the only helper that writes composer state: it stores the canceller as the current remembered
 * value. The remaining helpers are independent.
 */
package app.navigation.routes;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.unit.Dp;

import com.anythink.core.common.b.m_2;

import x2.a0_2;

/** Helpers for composition-scoped cancellers, paths, ad configuration and string building. */
public final class JsonCancelUtils {

    /**
     * The canceller is stored through updateRememberedValue so the composer can cancel the scope
     * when the remembered value leaves the composition.
     */
    public static CompositionScopedCoroutineScopeCanceller createCanceller(a0_2 scope, Composer composer) {
        CompositionScopedCoroutineScopeCanceller canceller = new CompositionScopedCoroutineScopeCanceller(scope);
        composer.updateRememberedValue(canceller);
        return canceller;
    }

    /**
     * The second point is relative, for example start (2, 3) with delta (4, -1) ends at (6, 2).
     */
    public static PathBuilder buildLinePath(float x, float y, float dx, float dy) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(x, y);
        builder.lineToRelative(dx, dy);
        return builder;
    }

    /**
     * The configuration is built by b.a from the value that m_2.a().e() returns.
     */
    public static com.anythink.expressad.foundation.g.d.b createAdConfig() {
        com.anythink.expressad.foundation.g.d.b config = com.anythink.expressad.foundation.g.d.b.a(m_2.a().e());
        return config;
    }

    /**
     * Returns the whole builder content, including any text that was already in it.
     */
    public static String appendIntAndChar(StringBuilder builder, int value, char ch) {
        builder.append(value);
        builder.append(ch);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        StringBuilder builder = new StringBuilder();
        return builder.append(text);
    }

    public static StringBuilder concatThree(String first, String second, String third) {
        StringBuilder sb = new StringBuilder();
        sb.append(first);
        sb.append(second);
        return sb.append(third);
    }

    /**
     * Dp.toString_impl formats the value, then the suffix is appended; the builder is changed in
     * place.
     */
    public static void appendDp(float value, StringBuilder sb, String suffix) {
        sb.append(Dp.toString_impl(value));
        sb.append(suffix);
    }

    /** Returns the JSON token name for the given ordinal or "null". */
    public static String jsonTokenName(int token) {
        // Ordinals 1 to 10 map to token names, and any other value returns the string "null".
        if (token == 1) return "BEGIN_ARRAY";
        if (token == 2) return "END_ARRAY";
        if (token == 3) return "BEGIN_OBJECT";
        if (token == 4) return "END_OBJECT";
        if (token == 5) return "NAME";
        if (token == 6) return "STRING";
        if (token == 7) return "NUMBER";
        if (token == 8) return "BOOLEAN";
        if (token == 9) return "NULL";
        if (token == 10) return "END_DOCUMENT";
        return "null";
    }
}
