/*
 * Forwards Android network callbacks to one target whose type depends on kind. Kind 0 pushes the
 * available network, or null on loss, into a ProducerChannel. Kind 1 logs the event and recomputes
 * a NetworkStateTracker's state from its connectivity manager. Kind 2 reports availability or loss
 * to a ConnectivityWatcher. Events that a kind does not handle fall through to the platform's
 * default callback.
 */
package app.miri;

import app.channels.ProducerChannel;
import app.common.Logger;
import app.connectivity.ConnectivityWatcher;
import app.networkstate.NetworkStateTracker;
import app.networkstate.NetworkStates;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackRelay extends ConnectivityManager.NetworkCallback {
    // Selects which of the target types the callbacks are forwarded to.
    public final int kind;
    /**
     * Must be of the type its kind expects. Otherwise the cast fails with ClassCastException the
     * first time a callback fires.
     */
    public final Object target;

    public NetworkCallbackRelay(Object networkFlow, int i) {
        this.kind = i;
        this.target = networkFlow;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (this.kind) {
            case 0:
                ((ProducerChannel) this.target).offer(network);
                return;
            case 2:
                ConnectivityWatcher.onNetworkChanged((ConnectivityWatcher) this.target, network, true);
                return;
            default:
                // Kind 1 does nothing on availability. It reacts only to capability changes and
                // losses.
                super.onAvailable(network);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (this.kind) {
            case 1:
                Logger.get().log(NetworkStates.TAG, "Network capabilities changed: " + networkCapabilities);
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                // The state comes from the currently active network, not from the network passed
                // to this callback.
                tracker.setState(NetworkStates.activeNetworkState(tracker.connectivityManager));
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (this.kind) {
            case 0:
                ((ProducerChannel) this.target).offer(null);
                return;
            case 1:
                Logger.get().log(NetworkStates.TAG, "Network connection lost");
                NetworkStateTracker tracker = (NetworkStateTracker) this.target;
                tracker.setState(NetworkStates.activeNetworkState(tracker.connectivityManager));
                return;
            default:
                // This branch takes kind 2 and every other unlisted value, all of which are cast
                // to ConnectivityWatcher.
                ConnectivityWatcher.onNetworkChanged((ConnectivityWatcher) this.target, network, false);
                return;
        }
    }
}
