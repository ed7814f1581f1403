package app.ui

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * The phase indicator's frame loop, launched as an effect: while animation is enabled it steps the
 * motion once a frame (the same frame step as the voice orb's loop, ShowcaseFrameAction) from the
 * observed phase, working, level and active states, until the effect is cancelled. Disabled, it
 * returns at once and asks for no frame.
 */
class PhaseEffect(
    private val enabled: Boolean,
    private val motion: RippleMotionState,
    private val clock: N.h0_2,
    private val phaseState: N.c0_2,
    private val workingState: N.c0_2,
    private val levelState: N.c0_2,
    private val activeState: N.c0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : J5.e_2 {
    private suspend fun run(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        if (!enabled) return
        // One holder for the last frame time, shared by every frame step.
        val holder = Ref.LongRef()
        while (true) {
            m.e_2.t(
                ShowcaseFrameAction(holder, motion, clock as N.g0_2, phaseState as N.b0_2, workingState as N.b0_2,
                    levelState as N.b0_2, activeState as N.b0_2)
            )
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val body: suspend (CoroutineScope) -> Unit = { run(it) }
        return body.startCoroutineUninterceptedOrReturn(scope as CoroutineScope, continuation as Continuation<Unit>)
    }
}
