// Stand-in for androidx.compose.ui.geometry.OffsetKt (renamed): isSpecified(packed offset).
package ui.geometry

object PositionUtils {
    @JvmStatic fun isSpecified(packed: Long): Boolean = f0.c_2.specified(packed)
}
