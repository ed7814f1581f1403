// Stand-in for androidx.compose.ui.geometry.Offset in its packed form (renamed): the boxed packed offset f0.c_2
// (x in the high 32 bits, y in the low); vertical(packed) = Offset.y.
package ui.geometry

class Position(packed: Long) : f0.c_2(packed) {
    val packed: Long get() = a

    companion object {
        @JvmStatic fun vertical(packed: Long): Float = f0.c_2.y(packed)
    }
}
