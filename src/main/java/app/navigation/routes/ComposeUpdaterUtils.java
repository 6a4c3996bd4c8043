/*
 * Collects static helpers that drive Compose node setup, vector path building, inspector
 * properties, argument checks, logging and a fixed service iterator. Each helper is independent
 * and keeps no state. Several of them open a composer group as their last step, so the caller must
 * close that group later. The composer-based helpers are meant to be called from generated
 * composition code.
 */
package app.navigation.routes;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.InspectorInfo;
import androidx.compose.ui.platform.ValueElementSequence;
import androidx.compose.ui.platform.ViewConfiguration;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.LayoutDirection;

import com.anythink.expressad.foundation.h.n_2;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ServiceConfigurationError;

import m2.q_2;

import n2.d0_2;
import n2.m_2;
import n2.p_2;

/** Helpers for compose node updates, paths, checks, logging and service lookup. */
public final class ComposeUpdaterUtils {

    /** Applies measure policy, density, layout direction and view configuration, then wraps the updater. */
    public static SkippableUpdater setUpNodeUpdater(ComposeUiNode.Companion node, Composer measurePolicyComposer, MeasurePolicy measurePolicy,
            Composer densityComposer, Density density, Composer layoutDirectionComposer, LayoutDirection layoutDirection,
            Composer viewConfigurationComposer, ViewConfiguration viewConfiguration, Composer reusingComposer, Composer updaterComposer) {
        // Each set_impl_2 call pairs a composer with one value and the node's matching setter, in
        // the order measure policy, density, layout direction, view configuration.
        Updater.set_impl_2(measurePolicyComposer, measurePolicy, node.getSetMeasurePolicy());
        Updater.set_impl_2(densityComposer, density, node.getSetDensity());
        Updater.set_impl_2(layoutDirectionComposer, layoutDirection, node.getSetLayoutDirection());
        Updater.set_impl_2(viewConfigurationComposer, viewConfiguration, node.getSetViewConfiguration());
        // Reusing is enabled on the given composer only after all four setters have been applied.
        reusingComposer.enableReusing();
        // constructor_impl turns the composer into the updater, and box_impl wraps that result as
        // a SkippableUpdater object for callers that need a reference type.
        return SkippableUpdater.box_impl(SkippableUpdater.constructor_impl(updaterComposer));
    }

    /**
     * Returns a builder holding a single segment from the start point to the end point; the caller
     * may keep extending it.
     */
    public static PathBuilder linePath(float startX, float startY, float endX, float endY) {
        PathBuilder builder = new PathBuilder();
        builder.moveTo(startX, startY);
        builder.lineTo(endX, endY);
        return builder;
    }

    /**
     * The boolean is autoboxed when stored under name. The returned sequence comes from
     * inspectorInfo, not necessarily from the one passed in.
     */
    public static ValueElementSequence addBooleanProperty(boolean value, ValueElementSequence properties, String name, InspectorInfo inspectorInfo) {
        properties.set(name, value);
        return inspectorInfo.getProperties();
    }

    public static String concatChar(String str, char ch) {
        return str + ch;
    }

    /**
     * UMLogUtils.makeUrl transforms the url before it is appended, and the builder keeps the
     * appended text after this returns.
     */
    public static String appendUrl(String url, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(url));
        return sb.toString();
    }

    /**
     * The factory argument plays no part in building the reference.
     */
    public static p_2 createMethodRef(Class clazz, String name, String signature, int flags, d0_2 factory) {
        p_2 ref = new p_2(clazz, name, signature, flags);
        return ref;
    }

    /** Throws a NullPointerException with a cleaned stack trace when the flag is 0. */
    public static void checkNotNull(int value, String name) {
        // Any nonzero flag returns silently. With zero, m_2.i builds the message from name and
        // m_2.j processes the exception before it is thrown.
        if (value == 0) {
            NullPointerException exception = new NullPointerException(m_2.i(name));
            m_2.j(m_2.class.getName(), exception);
            throw exception;
        }
    }

    /**
     * The block runs before the group keyed by groupKey is opened, so the caller must end that
     * group.
     */
    public static void invokeBlock(int changed, q_2 block, SkippableUpdater updater, Composer composer, int groupKey) {
        block.invoke(updater, composer, changed);
        composer.startReplaceableGroup(groupKey);
    }

    /**
     * Checks the three arguments in order with m_2.f, each under its paired name.
     */
    public static void checkWriters(Applier applierArg, String nameApplier, SlotWriter slotWriter, String nameSlot, RememberManager rememberManager, String nameRemember) {
        m_2.f(applierArg, nameApplier);
        m_2.f(slotWriter, nameSlot);
        m_2.f(rememberManager, nameRemember);
    }

    /**
     * String.valueOf turns a null value into "null" instead of failing the concat.
     */
    public static void logConcat(String value, String prefix, String tag) {
        n_2.a(tag, prefix.concat(String.valueOf(value)));
    }

    /**
     * Maps value linearly, for example value 5, offset 1, scale 2, base 3 gives (5 - 1) * 2 + 3 =
     * 11.
     */
    public static float lerpFloat(float value, float offset, float scale, float base) {
        return (value - offset) * scale + base;
    }

    /** Returns an iterator over the statically known service implementations. */
    public static Iterator createServiceIterator() {
        try {
            // The array holds exactly one implementation, so the iterator yields a single element.
            c3.m_2[] array = {new y2.a_2()};
            List items = Arrays.asList(array);
            return items.iterator();
        }
        catch (Throwable th) {
            // Any failure while building the list is rethrown as a ServiceConfigurationError that
            // keeps the message and the cause.
            throw new ServiceConfigurationError(th.getMessage(), th);
        }
    }

    /**
     * Values 1 to 4 map to a name, for example 3 gives "DISK"; any other value reaches throw null,
     * which raises a NullPointerException.
     */
    public static String cacheSourceName(int value) {
        if (value == 1) return "MEMORY_CACHE";
        if (value == 2) return "MEMORY";
        if (value == 3) return "DISK";
        if (value == 4) return "NETWORK";
        throw null;
    }
}
