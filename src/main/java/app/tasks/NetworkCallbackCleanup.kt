package app.tasks

import android.net.ConnectivityManager
import kotlinx.coroutines.channels.ProducerScope

/**
 * Runs when a network producer closes: unregisters its callback. Guarded, because unregistering a
 * callback that never registered throws.
 */
class NetworkCallbackCleanup(
    private val scope: ProducerScope<*>,
    private val manager: ConnectivityManager,
    private val callback: ConnectivityManager.NetworkCallback,
) : () -> Unit {
    override fun invoke() {
        runCatching { manager.unregisterNetworkCallback(callback) }
    }
}
