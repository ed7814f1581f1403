/*
 * Turns ConnectivityManager default-network callbacks into a Flow. The Flow starts with the
 * network that is active when collection begins.
 */
package app.miri

import android.net.ConnectivityManager
import android.net.Network
import dev.dalmedor.app.AgentApplication
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Emits the current default network, or `null` while there is none. Registration failures are
 * reported as "no network".
 */
internal fun activeNetworkUpdates(application: AgentApplication): Flow<Network?> = callbackFlow {
    val connectivityManager = application.getSystemService(ConnectivityManager::class.java)
    trySend(runCatching { connectivityManager.activeNetwork }.getOrNull())
    val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            trySend(network)
        }

        override fun onLost(network: Network) {
            // Any loss sends null, without checking that the lost network is the one last sent.
            trySend(null)
        }
    }
    // The initial send happens before registration, so collectors can see the same network twice.
    runCatching { connectivityManager.registerDefaultNetworkCallback(callback) }
        .onFailure { trySend(null) }
    // Unregistering runs when collection ends, and any failure there is ignored.
    awaitClose { runCatching { connectivityManager.unregisterNetworkCallback(callback) } }
}
