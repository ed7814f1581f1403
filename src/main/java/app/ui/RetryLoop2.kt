package app.ui

import androidx.compose.runtime.withFrameNanos
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * SphereScreen.DrawSphere's LaunchedEffect body (scope, continuation): while animations are on it
 * turns the sphere every frame, adding the frame gap (clamped to 0..50 ms) times the idle spin rate
 * to rotation; with animations off the sphere stays still.
 */
class RetryLoop2(
    private val animate: Boolean,
    private val rotation: N.e0_2,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : I5.e_2 {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val body: suspend () -> Unit = { run() }
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Unit>)
    }

    private suspend fun run() {
        if (!animate) return
        var last = 0L
        while (true) {
            withFrameNanos { nanos ->
                if (last != 0L) {
                    val delta = (nanos - last).coerceIn(0L, 50_000_000L) / 1E9f
                    rotation.i(rotation.h() + delta * SPIN_RATE)
                }
                last = nanos
            }
        }
    }

    private companion object {
        /** Radians per second; the same idle spin as the voice ripple. */
        const val SPIN_RATE = 0.22f
    }
}
