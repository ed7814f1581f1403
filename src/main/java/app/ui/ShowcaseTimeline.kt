package app.ui

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.withFrameNanos
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref

/**
 * The showcase's LaunchedEffect body (scope, continuation). With animations it steps the scene one
 * frame at a time (ShowcaseFrameAction kind 0: scene time, tone beats, clock) until the script ends
 * at 23.5 s; without, it shows the still scene for 9 s. Then it runs the latest onClose.
 */
class ShowcaseTimeline(
    private val animate: Boolean,
    private val scene: WaveAnimationState,
    private val clock: N.g0_2,
    private val onClose: N.b0_2,
    private val player: SoundPlayer?,
    private val voiceLevel: N.b0_2,
    private val beats: ItemTracker,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun run() {
        if (!animate) {
            WaveAnimationState.updateState(scene, 9.6f, 0f, true, 2)
            clock.i(1L)
            kotlinx.coroutines.delay(9_000)
            closeNow()
            return
        }
        val last = Ref.LongRef()
        val elapsed = Ref.FloatRef()
        while (elapsed.element < 23.499998f) {
            val frame = ShowcaseFrameAction(last, elapsed, scene, player, clock, voiceLevel, beats, 0)
            withFrameNanos { nanos -> frame.invoke(nanos) }
        }
        closeNow()
    }

    private fun closeNow() {
        @Suppress("UNCHECKED_CAST")
        (onClose.value as kotlin.jvm.functions.Function0<Any?>).invoke()
    }
}

/** pointerInput body of the showcase screen (receiver scope, continuation): any tap closes it. */
class ScreenTapHandler(
    private val onClose: N.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as PointerInputScope
        val body: suspend () -> Unit = {
            scope.detectTapGestures(onTap = { (onClose.value as kotlin.jvm.functions.Function0<Any?>).invoke() })
        }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }
}
