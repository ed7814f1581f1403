/*
 * Collects range updates and animates each one; collectLatest cancels a running animation when a
 * newer range arrives, so only the latest range finishes its tween.
 */
package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private class ObserveRange(
    private val flow: Flow<Pair<Float, Float>>,
    private val animator: Animatable<Float, AnimationVector1D>,
    private val value: MutableState<Any?>,
) {
    suspend fun run() {
        flow.collectLatest { range -> AnimateRange(animator, value).run(range) }
    }
}
