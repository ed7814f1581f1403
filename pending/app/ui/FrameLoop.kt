package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class FrameLoop(
    private val enabled: Boolean,
    private val sink: RippleMotionState,
    private val source: MutableLongState,
    private val left: MutableState<Any?>,
    private val right: MutableState<Any?>,
    private val top: MutableState<Any?>,
    private val bottom: MutableState<Any?>,
) {
    suspend fun run(scope: CoroutineScope) {
        // When disabled, return at once so no frame callback is ever requested.
        if (!enabled) return
        // The one holder is passed to every WaveFrame, so whatever it stores carries over from
        // frame to frame.
        val holder = Ref.ObjectRef<Any?>()
        // Hands one frame callback after another until the coroutine is cancelled.
        while (true) {
            m.e_2.t(WaveFrame(holder, sink, source, left, right, top, bottom))
        }
    }
}
