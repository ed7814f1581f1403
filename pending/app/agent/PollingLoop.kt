/*
 * Reads PollingState.counter every 100 ms forever; only cancellation stops it.
 */
package app.agent

import kotlinx.coroutines.delay

class PollingLoop {
    suspend fun run() {
        while (true) {
            val current = PollingState.counter
            delay(100)
        }
    }
}
