package app.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class ZeroLevelSender(
    private val sink: Animatable<Float, *>,
) : Function2<Any?, Any?, Any?> {
    /** The form ButtonAnimationKt hands to LaunchedEffect: the block with its (unused) completion. */
    constructor(sink: Animatable<Float, *>, completion: kotlin.coroutines.Continuation<*>?) : this(sink)

    /** The effect block's (scope, continuation) call: runs run() on that continuation. */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, completion: Any?): Any? =
        (::run as suspend () -> Unit).startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)

    suspend fun run() {
        // Suspends until the level reaches 0 after 6000 ms, or is cancelled.
        sink.animateTo(0f, tween(6000, easing = m.B_2.d))
    }
}
