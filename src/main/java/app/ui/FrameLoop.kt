/*
 * When enabled, loops without end, passing a new frame action to m.e_2.t. Every action shares one
 * LongRef holder, so a value stored there carries to the next frame, along with the motion state,
 * source and the left, right, top and bottom values.
 */
package app.ui

import app.ui.ShowcaseFrameAction as WaveFrame
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

private class FrameLoop(
    private val enabled: Boolean,
    private val sink: RippleMotionState,
    private val source: N.g0_2,
    private val left: N.b0_2,
    private val right: N.b0_2,
    private val top: N.b0_2,
    private val bottom: N.b0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!enabled) return
        val holder = Ref.LongRef()
        // Hands one frame callback after another until the coroutine is cancelled.
        while (true) {
            m.e_2.t(WaveFrame(holder, sink, source, left, right, top, bottom))
        }
    }
}
