package app.agent

import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.selects.select

internal class LaunchJobContinuation(private val host: MainViewModel,
    private val job: Job,) {

    /**
     * Races the host's work against [job]: whichever finishes first ends the
     * wait, and the host's work is cancelled afterwards.
     */
    internal suspend fun run() {
        coroutineScope {
            // Without the cancel below, coroutineScope would keep waiting for this work after job
            // finishes first.
            val work = async { host.awaitTransfers() }
            select<Unit> {
                job.onJoin { }
                work.onAwait { }
            }
            // If work won the race it has already completed, and cancelling it does nothing.
            work.cancel()
        }
    }

}
