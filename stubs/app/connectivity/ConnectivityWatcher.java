// Stand-in for Coil's RealNetworkObserver (renamed): on a network change it works out whether any
// network is online and tells its listener.
package app.connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public class ConnectivityWatcher {
    public interface Listener {
        void onConnectivityChange(boolean isOnline);
    }

    public final ConnectivityManager connectivityManager;
    public final Listener listener;

    public ConnectivityWatcher(ConnectivityManager connectivityManager, Listener listener) {
        this.connectivityManager = connectivityManager;
        this.listener = listener;
    }

    public static void onNetworkChanged(ConnectivityWatcher watcher, Network network, boolean isOnline) {
        boolean anyOnline = false;
        for (Network each : watcher.connectivityManager.getAllNetworks()) {
            boolean online;
            if (each.equals(network)) {
                online = isOnline;
            } else {
                NetworkCapabilities caps = watcher.connectivityManager.getNetworkCapabilities(each);
                online = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            }
            if (online) {
                anyOnline = true;
                break;
            }
        }
        watcher.listener.onConnectivityChange(anyOnline);
    }
}
