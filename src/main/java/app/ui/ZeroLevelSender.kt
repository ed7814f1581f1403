package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween

class ZeroLevelSender(
    private val sink: Animatable<Float, *>,
) {
    suspend fun run() {
        // Suspends until the level reaches 0 after 6000 ms, or is cancelled.
        sink.animateTo(0f, tween(6000, easing = m.B_2.d))
    }
}
