/*
 * Drives a closing animation, then invokes the callback held in state. Without looping it sets
 * fixed values and waits nine seconds. With looping it runs frame actions that share one holder
 * and progress ref until progress reaches the threshold.
 */
package app.ui

import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.withFrameNanos
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

private class AnimateLoop(
    private val looping: Boolean,
    private val animator: ProgressInfo,
    private val source: MutableLongState,
    private val callback: MutableState<() -> Unit>,
    private val range: SoundPlayer,
    private val value: MutableState<Any?>,
    private val sink: ItemTracker,
) {
    suspend fun run() {
        if (!looping) {
            animator.updateState(9.6f, immediate = true)
            source.longValue = 1L
            delay(9_000)
            // Reads callback.value only at this point, so a callback swapped in during the wait is
            // the one that gets called.
            callback.value.invoke()
            return
        }
        val holder = Ref.ObjectRef<Any?>()
        val progress = Ref.FloatRef()
        while (progress.element < 23.499998f) {
            val frame = WaveFrame(holder, progress, animator, range, source, value, sink, 0)
            withFrameNanos(frame)
        }
        callback.value.invoke()
    }
}
