/*
 * Suspends forever, waking every 100 ms, until its coroutine is cancelled.
 */
package app.agent3

import kotlinx.coroutines.delay

class DelayLoopJob() {
    suspend fun run(): Nothing {
        while (true) {
            delay(100L)
        }
    }
}
