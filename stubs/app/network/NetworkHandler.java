// Stand-in for Coil's RealNetworkObserver (renamed, second name of app.connectivity.ConnectivityWatcher).
package app.network;

import android.net.ConnectivityManager;
import android.net.Network;

public class NetworkHandler extends app.connectivity.ConnectivityWatcher {
    public NetworkHandler(ConnectivityManager connectivityManager, Listener listener) {
        super(connectivityManager, listener);
    }

    /** onConnectivityChange of the observer for this network's change. */
    public static void handle(NetworkHandler handler, Network network, boolean isOnline) {
        onNetworkChanged(handler, network, isOnline);
    }
}
