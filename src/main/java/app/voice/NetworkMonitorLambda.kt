/*
 * Produces the current default network into a producer channel. The active network is sent at
 * once, and null is sent if reading it throws. After that, the registered callback reports changes
 * until the channel closes.
 */
package app.voice

import android.net.ConnectivityManager
import android.net.Network
import app.tasks.NetworkCallbackCleanup
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/** Emits the active network first, and null when the default network callback cannot be registered. */
private class NetworkMonitorLambda(private val application: AgentApplication) {
    suspend fun invoke(scope: ProducerScope<Network?>) {
        val manager = application.getSystemService(ConnectivityManager::class.java)
        scope.trySend(runCatching { manager.activeNetwork }.getOrNull())
        val callback = NetworkChangeCallback(scope, 0)
        if (runCatching { manager.registerDefaultNetworkCallback(callback) }.isFailure) {
            scope.trySend(null)
        }
        // Suspends until the collector closes the channel, then runs the cleanup with the manager
        // and the callback.
        scope.awaitClose(NetworkCallbackCleanup(scope, manager, callback))
    }
}
