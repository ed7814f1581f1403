/*
 * Routes ConnectivityManager network callbacks to one of three receivers chosen by kind, casting
 * target to that receiver's type on each event. Kind 0 passes the network to a NetworkSink when
 * one becomes available and null when it is lost. Kind 1 logs and republishes a NetworkMonitor's
 * resolved state on capability changes and on loss. Kind 2 calls NetworkHandler.handle with true
 * when a network becomes available and false when it is lost. Events a kind does not handle fall
 * back to the NetworkCallback defaults.
 */
package app.voice;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import app.channels.NetworkSink;
import app.channels.NetworkTarget;
import app.connectivity.NetworkMonitor;
import app.connectivity.NetworkStates;
import app.logging.LoggerHolder;
import app.network.NetworkHandler;

public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    public final int kind;
    public final Object target;

    /**
     * target must match kind (NetworkTarget for 0, NetworkMonitor for 1, NetworkHandler
     * otherwise), or the cast in the first handled event throws ClassCastException.
     */
    public NetworkWatcher(Object target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                ((NetworkSink) ((NetworkTarget) this.target)).onNetwork(network);
                break;
            case 1:
            default:
                super.onAvailable(network);
                break;
            case 2:
                NetworkHandler.handle((NetworkHandler) this.target, network, true);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                LoggerHolder.get().log(NetworkStates.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                // The state is recomputed from the monitor's own current state; the capabilities
                // passed in are only logged.
                networkMonitor.publish(NetworkStates.resolve(networkMonitor.state));
                break;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                break;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                ((NetworkSink) ((NetworkTarget) this.target)).onNetwork(null);
                break;
            case 1:
                LoggerHolder.get().log(NetworkStates.TAG, "Network connection lost");
                NetworkMonitor networkMonitor = (NetworkMonitor) this.target;
                networkMonitor.publish(NetworkStates.resolve(networkMonitor.state));
                break;
            // Every kind other than 0 and 1 arrives here, so target must then be a NetworkHandler.
            default:
                NetworkHandler.handle((NetworkHandler) this.target, network, false);
                break;
        }
    }
}
