/*
 * Gathers static helpers for resource-name view lookup, vector path starts, inspector metadata,
 * string joining, null checks, logging and variance names. No helper keeps state between calls.
 * startTracedGroup opens a composer group that the caller must close, and it reports whether
 * tracing is active.
 */
package app.navigation.routes;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.unit.Dp;
import androidx.fragment.app.Fragment;

import com.anythink.basead.ui.PanelView;
import com.anythink.expressad.foundation.h.n_2;

import n2.m_2;

/**
 * Shared helpers for view lookup, path building, inspector properties, strings and logging.
 */
public final class ComposeViewUtils {

    /** Looks up a view in root by an id resolved through the panel's context. */
    public static View findViewByIdName(PanelView panelView, String name, String type, View root) {
        // The id comes from h.a using the panel's context, name and type; findViewById returns
        // null when root has no such view.
        return root.findViewById(com.anythink.core.common.j.h.a(panelView.getContext(), name, type));
    }

    /**
     * Returns a builder positioned at the start point with no segments drawn yet.
     */
    public static PathBuilder startPath(float startX, float startY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        return builder;
    }

    /** Stores a boxed Dp value under the given name and returns the inspector's properties. */
    public static ValueElementSequence addDpProperty(float value, ValueElementSequence properties, String name, InspectorInfo inspectorInfo) {
        properties.set(name, Dp.box_impl(value));
        return inspectorInfo.getProperties();
    }

    /**
     * The argument check runs before setName, so a failing check leaves the name unchanged.
     */
    public static ValueElementSequence setInspectorName(InspectorInfo inspectorInfo, String paramName, String name) {
        m_2.f(inspectorInfo, paramName);
        inspectorInfo.setName(name);
        return inspectorInfo.getProperties();
    }

    /**
     * The fragment is joined through its toString, and a null fragment becomes "null".
     */
    public static String concatFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String appendBoth(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    /** Throws a NullPointerException naming the value when the flag is 0. */
    public static void checkNotNull(int obj, String message) {
        if (obj == 0) {
            // For example, message "view" gives "view must not be null".
            throw new NullPointerException(LayoutUtils.concat(message, " must not be null"));
        }
    }

    public static void logConcat(String value, String prefix, String tag) {
        // Logs through n_2.d, whereas the other logConcat helpers use n_2.a.
        n_2.d(tag, prefix.concat(String.valueOf(value)));
    }

    /**
     * Checks modifier before opening the group keyed by key, which the caller must later end.
     */
    public static boolean startTracedGroup(Modifier modifier, String name, Composer composer, int key) {
        m_2.f(modifier, name);
        composer.startReplaceableGroup(key);
        return ComposerKt.isTraceInProgress();
    }

    /**
     * Folds the color's hash into a running hash, for example color hash 7, hash 3, multiplier 31
     * gives (7 + 3) * 31 = 310.
     */
    public static int hashColor(long color, int hash, int multiplier) {
        return (Color.hashCode_impl(color) + hash) * multiplier;
    }

    /** Returns the variance name (INVARIANT/IN/OUT) or "null". */
    public static String varianceName(int variance) {
        // Any value outside 1 to 3 returns the string "null", not a null reference.
        if(variance == 1) return "INVARIANT";
        if(variance == 2) return "IN";
        if(variance == 3) return "OUT";
        return "null";
    }
}
