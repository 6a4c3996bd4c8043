// Stand-in for constraintlayout-compose (not served here): a constraint layout over Compose's
// Layout for the constraints the app uses: edges linked to the parent's or another child's edges
// with a margin, centring with a bias, fill-to-constraints sizes and packed vertical chains.
package androidx.constraintlayout.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.layoutId
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

enum class ChainStyle { Spread, Packed }

class Dimension private constructor(internal val fill: Boolean) {
    companion object {
        val fillToConstraints = Dimension(true)
        val wrapContent = Dimension(false)
    }
}

/** An edge of a child or of the parent; vertical = left/right side (start, end). */
class Anchor internal constructor(internal val ref: ConstrainedLayoutReference, internal val far: Boolean)

class ConstrainedLayoutReference internal constructor(internal val id: Any) {
    val start = Anchor(this, false)
    val end = Anchor(this, true)
    val top = Anchor(this, false)
    val bottom = Anchor(this, true)
}

internal class Link(val anchor: Anchor, val margin: Dp)

class AnchorLink internal constructor() {
    internal var link: Link? = null
    fun linkTo(anchor: Anchor, margin: Dp = 0.dp) {
        link = Link(anchor, margin)
    }
}

class ConstrainScope internal constructor(val parent: ConstrainedLayoutReference) {
    val start = AnchorLink()
    val end = AnchorLink()
    val top = AnchorLink()
    val bottom = AnchorLink()
    var width: Dimension = Dimension.wrapContent
    var height: Dimension = Dimension.wrapContent
    internal var horizontalBias = 0.5f
    internal var verticalBias = 0.5f

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) {
        start.linkTo(other.start)
        end.linkTo(other.end)
        horizontalBias = bias
    }

    fun centerVerticallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) {
        top.linkTo(other.top)
        bottom.linkTo(other.bottom)
        verticalBias = bias
    }
}

/**
 * Four refs at most here; the library's createRefs destructures up to sixteen.
 */
class ConstrainedRefs internal constructor(private val scope: ConstraintLayoutScope) {
    operator fun component1() = scope.createRef()
    operator fun component2() = scope.createRef()
    operator fun component3() = scope.createRef()
    operator fun component4() = scope.createRef()
}

class ConstraintLayoutScope internal constructor() {
    internal val parent = ConstrainedLayoutReference("parent")
    private var count = 0
    internal val blocks = HashMap<Any, ConstrainScope.() -> Unit>()
    internal val chains = mutableListOf<List<ConstrainedLayoutReference>>()

    internal fun reset() {
        count = 0
        chains.clear()
    }

    fun createRef() = ConstrainedLayoutReference(count++)

    fun createRefs() = ConstrainedRefs(this)

    fun createVerticalChain(vararg elements: ConstrainedLayoutReference, chainStyle: ChainStyle = ChainStyle.Spread) {
        // chainStyle is ignored: every chain is packed and centred between its ends, where the
        // library spreads a Spread chain.
        chains.add(elements.toList())
    }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier {
        blocks[ref.id] = constrainBlock
        return this.layoutId(ref.id)
    }
}

/** Positions of one axis: ref id -> (near edge, far edge). */
private class Axis(val parentSize: Int) {
    val pos = HashMap<Any, Pair<Int, Int>>()
    fun edge(anchor: Anchor): Int? = (if (anchor.ref.id == "parent") 0 to parentSize else pos[anchor.ref.id])?.let { if (anchor.far) it.second else it.first }
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = remember { ConstraintLayoutScope() }
    scope.reset()
    Layout(content = { scope.content() }, modifier = modifier) { measurables, constraints ->
        val specs = measurables.associate { m ->
            val id = m.layoutId ?: m
            id to ConstrainScope(scope.parent).apply { scope.blocks[id]?.invoke(this) }
        }
        // The layout always takes the max size, or the min when unbounded; the library's
        // ConstraintLayout can wrap its children.
        val width = if (constraints.hasBoundedWidth) constraints.maxWidth else constraints.minWidth
        val height = if (constraints.hasBoundedHeight) constraints.maxHeight else constraints.minHeight
        fun Link?.px() = this?.margin?.roundToPx() ?: 0
        // a child is measured and placed once the edges it links to are placed; each round places more
        val placeables = HashMap<Any, Placeable>()
        val measurableById = measurables.associateBy { it.layoutId ?: it }
        val x = Axis(width)
        val y = Axis(height)
        val chained = scope.chains.flatten().map { it.id }.toSet()
        repeat(measurables.size + 2) {
            for ((id, spec) in specs) {
                if (placeables[id] == null) {
                    val s = spec.start.link; val e = spec.end.link; val t = spec.top.link; val b = spec.bottom.link
                    val w = if (spec.width.fill && s != null && e != null) {
                        val a = x.edge(s.anchor); val c = x.edge(e.anchor)
                        if (a == null || c == null) continue else (c - e.px() - a - s.px()).coerceAtLeast(0)
                    } else null
                    val h = if (spec.height.fill && t != null && b != null) {
                        val a = y.edge(t.anchor); val c = y.edge(b.anchor)
                        if (a == null || c == null) continue else (c - b.px() - a - t.px()).coerceAtLeast(0)
                    } else null
                    placeables[id] = measurableById.getValue(id).measure(
                        Constraints(
                            minWidth = w ?: 0, maxWidth = w ?: width,
                            minHeight = h ?: 0, maxHeight = h ?: height
                        )
                    )
                }
                val p = placeables.getValue(id)
                if (x.pos[id] == null) place(x, id, spec.start.link, spec.end.link, p.width, spec.horizontalBias) { it.px() }
                if (y.pos[id] == null && id !in chained) place(y, id, spec.top.link, spec.bottom.link, p.height, spec.verticalBias) { it.px() }
            }
            for (chain in scope.chains) {
                if (chain.any { y.pos[it.id] != null || placeables[it.id] == null }) continue
                val head = specs.getValue(chain.first().id).top.link
                val tail = specs.getValue(chain.last().id).bottom.link
                val a = head?.let { y.edge(it.anchor)?.plus(it.px()) } ?: 0
                val c = tail?.let { y.edge(it.anchor)?.minus(it.px()) } ?: height
                if (head != null && y.edge(head.anchor) == null || tail != null && y.edge(tail.anchor) == null) continue
                var top = a + (c - a - chain.sumOf { placeables.getValue(it.id).height }) / 2
                for (ref in chain) {
                    val h = placeables.getValue(ref.id).height
                    y.pos[ref.id] = top to top + h
                    top += h
                }
            }
        }
        layout(width, height) {
            for ((id, p) in placeables) {
                p.place(x.pos[id]?.first ?: 0, y.pos[id]?.first ?: 0)
            }
        }
    }
}

private fun place(axis: Axis, id: Any, near: Link?, far: Link?, size: Int, bias: Float, px: (Link?) -> Int) {
    val a = near?.let { axis.edge(it.anchor) ?: return }
    val c = far?.let { axis.edge(it.anchor) ?: return }
    val start = when {
        a != null && c != null -> a + px(near) + ((c - px(far) - a - px(near) - size) * bias).toInt()
        a != null -> a + px(near)
        c != null -> c - px(far) - size
        else -> 0
    }
    axis.pos[id] = start to start + size
}
