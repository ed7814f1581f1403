package app.ui

class RepeatDelayJob(
    private val enabled: Boolean,
    private val count: Int,
    private val repeat: Boolean,
    private val initialDelay: Long,
    private val state: N.f0_2,
    private val interval: Long,
) {
    suspend fun run() {
        // Disabled jumps straight to count without waiting.
        if (!enabled) {
            state.i(count)
            return
        }

        state.i(0)
        if (!repeat) return

        kotlinx.coroutines.delay(initialDelay)
        var c = interval
        // With count 3, sets 1, 2, 3, waiting interval after each.
        kotlin.repeat(count) { index ->
            state.i(index + 1)
            kotlinx.coroutines.delay(c)
        }
    }
}
