/*
 * Stores the range packed as two floats, then plays a 700 ms tween of the animator from 1 to 0.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import androidx.compose.runtime.MutableState
import app.core.AppHelpers as LazyFactory

internal class AnimateRange(
    private val animator: Animatable<Float, AnimationVector1D>,
    private val value: MutableState<Any?>,
) {
    suspend fun run(range: Pair<Float, Float>) {
        val packed = LazyFactory.packFloats(range.first, range.second)
        value.value = PackedValue(packed)
        // Snapping first restarts the tween from 1 even if an earlier run stopped partway.
        animator.snapTo(1f)
        animator.animateTo(0f, tween(durationMillis = 700))
    }
}
