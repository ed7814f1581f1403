package app.voice

import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.ProducerScope

/**
 * Default-network callback of NetworkMonitorLambda. Kind 0 sends the network into the producer
 * when it becomes available and null when it is lost; other kinds keep the callback defaults.
 */
internal class NetworkChangeCallback(
    private val scope: ProducerScope<Network?>,
    private val kind: Int,
) : ConnectivityManager.NetworkCallback() {
    override fun onAvailable(network: Network) {
        if (kind == 0) scope.trySend(network) else super.onAvailable(network)
    }

    override fun onLost(network: Network) {
        if (kind == 0) scope.trySend(null) else super.onLost(network)
    }
}
