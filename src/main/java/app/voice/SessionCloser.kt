package app.voice

import kotlinx.coroutines.Deferred

/** Awaits the transport and closes it; failures are ignored. */
class SessionCloser(private val scope: Deferred<TransportHandle>) {
	suspend fun run() {
		// Waiting for the transport or closing it may throw. Neither error reaches the caller.
		runCatching {
			scope.await().transport.close()
		}
	}

}
