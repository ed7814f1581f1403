/*
 * Steps an integer state from 0 up to count over time, or sets it straight to count when disabled.
 * The same work can also start as an effect block through invoke.
 */
package app.ui

import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

class RepeatDelayJob(
    private val enabled: Boolean,
    private val count: Int,
    private val repeat: Boolean,
    private val initialDelay: Long,
    private val state: N.f0_2,
    private val interval: Long,
) : I5.e_2 {
    /** The form the intro's animatedStep remembers as its LaunchedEffect block (with an unused completion). */
    constructor(enabled: Boolean, count: Int, repeat: Boolean, initialDelay: Long, state: N.f0_2, interval: Long,
                completion: kotlin.coroutines.Continuation<*>?) : this(enabled, count, repeat, initialDelay, state, interval)

    /** Runs as an effect block: (scope, continuation). */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Wraps run() so it starts on the given continuation; the result is Unit or the suspension
        // marker.
        val block: suspend () -> Unit = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(completion as kotlin.coroutines.Continuation<Unit>)
    }

    suspend fun run() {
        if (!enabled) {
            state.i(count)
            return
        }

        state.i(0)
        // With repeat false the state stays at 0 and no delay runs.
        if (!repeat) return

        kotlinx.coroutines.delay(initialDelay)
        var c = interval
        // For count 3 the state goes 1, 2, 3 with an interval wait after each step, so a wait also
        // follows the last value; a count of 0 or less skips the loop.
        kotlin.repeat(count) { index ->
            state.i(index + 1)
            kotlinx.coroutines.delay(c)
        }
    }
}
