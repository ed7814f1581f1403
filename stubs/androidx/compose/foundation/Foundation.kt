// Stand-in for androidx.compose.foundation's Kotlin-facing API (Canvas, background, horizontalScroll,
// verticalScroll, rememberScrollState, clickable): Canvas draws nothing (its block is not run), clickable
// puts the handler on the chain so N.Ui makes the node tappable.
@file:JvmName("FoundationKt")
package androidx.compose.foundation

import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.element
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.withElement

/** Canvas(modifier) { draw }: a node only when the modifier makes it tappable; nothing is drawn. */
fun Canvas(modifier: Modifier, onDraw: DrawScope.() -> Unit) {
    N.Emit.leaf(N.p_2.current(), "Canvas", null, modifier)
}

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = element("background", color, shape)
fun Modifier.background(brush: Brush, shape: Shape = RectangleShape, alpha: Float = 1f): Modifier = element("background", brush, shape)
fun Modifier.border(width: androidx.compose.ui.unit.Dp, color: Color, shape: Shape = RectangleShape): Modifier = element("border", width, color, shape)

class ScrollState(initial: Int) {
    private val state = N.StateImpl<Int>(initial)
    val value: Int get() = state.value
    val maxValue: Int get() = Int.MAX_VALUE
    suspend fun scrollTo(value: Int) { state.setValue(value) }
    suspend fun animateScrollTo(value: Int) { state.setValue(value) }
}

fun rememberScrollState(initial: Int = 0): ScrollState = remember { ScrollState(initial) }

fun Modifier.horizontalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    element("horizontalScroll", state)
fun Modifier.verticalScroll(state: ScrollState, enabled: Boolean = true, reverseScrolling: Boolean = false): Modifier =
    element("verticalScroll", state)

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    if (enabled) withElement(N.Ui.Click(onClick)) else this

/** The press handling part of clickable: a node with its enabled flag and interaction source. */
abstract class AbstractClickableNode(
    var interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    var enabled: Boolean,
    var onClick: () -> Unit,
)
