package app.agent3

import kotlinx.coroutines.delay

// Suspends for the given number of milliseconds.
class SleepTask : suspend (Long) -> Unit {
    /**
     * delay is cancellable, and zero or negative values return without suspending.
     */
    override suspend operator fun invoke(delayMs: Long): Unit = delay(delayMs)
}
