package agent.phone.task

import java.util.concurrent.CancellationException

/** Runs the host step; any failure other than cancellation is swallowed. */
suspend fun hostStepRunner(host: WhatsAppController) {
    val failure = runCatching { host.registerPhone() }.exceptionOrNull()
    // Cancellation is rethrown so the calling coroutine still stops when cancelled.
    if (failure is CancellationException) throw failure
}
