// Stand-in for androidx.compose.ui.graphics (Color, Brush, Path, PathOperation, StrokeCap, Shape): plain values;
// nothing is drawn. Color keeps ARGB in its low 32 bits.
@file:JvmName("GraphicsKt")
package androidx.compose.ui.graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

@JvmInline
value class Color(val value: Long) {
    constructor(color: Int) : this(color.toLong() and 0xFFFFFFFFL)

    val alpha: Float get() = ((value shr 24) and 0xFF) / 255f
    val red: Float get() = ((value shr 16) and 0xFF) / 255f
    val green: Float get() = ((value shr 8) and 0xFF) / 255f
    val blue: Float get() = (value and 0xFF) / 255f

    fun copy(alpha: Float = this.alpha, red: Float = this.red, green: Float = this.green, blue: Float = this.blue): Color =
        Color(red, green, blue, alpha)

    fun toArgb(): Int = value.toInt()

    override fun toString(): String = "Color(#" + java.lang.Long.toHexString(value and 0xFFFFFFFFL) + ")"

    companion object {
        val Black = Color(0xFF000000)
        val White = Color(0xFFFFFFFF)
        val Red = Color(0xFFFF0000)
        val Green = Color(0xFF00FF00)
        val Blue = Color(0xFF0000FF)
        val Gray = Color(0xFF888888)
        val Transparent = Color(0x00000000L)
        val Unspecified = Color(0x00000000L)
    }
}

fun Color(red: Float, green: Float, blue: Float, alpha: Float = 1f): Color {
    fun c(f: Float) = (f.coerceIn(0f, 1f) * 255f + 0.5f).toLong()
    return Color((c(alpha) shl 24) or (c(red) shl 16) or (c(green) shl 8) or c(blue))
}

/** A gradient or solid brush: its kind and arguments. */
open class Brush internal constructor(val kind: String, val colors: List<Color>, val args: List<Any?>) {
    companion object {
        fun linearGradient(colors: List<Color>, start: Offset = Offset.Zero, end: Offset = Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)): Brush =
            Brush("linearGradient", colors, listOf(start, end))
        fun horizontalGradient(colors: List<Color>, startX: Float = 0f, endX: Float = Float.POSITIVE_INFINITY): Brush =
            Brush("horizontalGradient", colors, listOf(startX, endX))
        fun verticalGradient(colors: List<Color>, startY: Float = 0f, endY: Float = Float.POSITIVE_INFINITY): Brush =
            Brush("verticalGradient", colors, listOf(startY, endY))
        fun radialGradient(colors: List<Color>, center: Offset = Offset.Unspecified, radius: Float = Float.POSITIVE_INFINITY): Brush =
            Brush("radialGradient", colors, listOf(center, radius))
    }
}

class SolidColor(val value: Color) : Brush("solid", listOf(value), emptyList())

enum class PathOperation { Difference, Intersect, Union, Xor, ReverseDifference }

enum class StrokeCap { Butt, Round, Square }

/** A path as the list of its commands (nothing is drawn). */
class Path {
    val commands = mutableListOf<Any>()

    fun moveTo(x: Float, y: Float) { commands.add("M $x $y") }
    fun lineTo(x: Float, y: Float) { commands.add("L $x $y") }
    fun quadraticTo(x1: Float, y1: Float, x2: Float, y2: Float) { commands.add("Q $x1 $y1 $x2 $y2") }
    fun cubicTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) { commands.add("C $x1 $y1 $x2 $y2 $x3 $y3") }
    fun addOval(oval: Rect) { commands.add(oval) }
    fun addRect(rect: Rect) { commands.add(rect) }
    fun close() { commands.add("Z") }
    fun reset() { commands.clear() }

    companion object {
        fun combine(operation: PathOperation, path1: Path, path2: Path): Path =
            Path().also { it.commands.add(operation); it.commands.addAll(path1.commands); it.commands.addAll(path2.commands) }
    }
}

/** A shape (RoundedCornerShape, RectangleShape, CircleShape). */
interface Shape

object RectangleShape : Shape
