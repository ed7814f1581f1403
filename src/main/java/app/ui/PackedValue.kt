package app.ui

/**
 * Two floats packed in one long, the first in the high 32 bits (as AppHelpers.packFloats packs
 * them): the range an animation publishes in one state write.
 */
data class PackedValue(val packed: Long) {
    val first: Float get() = Float.fromBits((packed ushr 32).toInt())
    val second: Float get() = Float.fromBits(packed.toInt())
}
