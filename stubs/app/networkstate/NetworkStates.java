// Stand-in for androidx.work NetworkStateTrackerKt (renamed): TAG and the active network's state as the
// real androidx.work.impl.constraints.NetworkState.
package app.networkstate;

public final class NetworkStates {
    private NetworkStates() {}
    public static final String TAG = androidx.work.Logger.tagWithPrefix("NetworkStateTracker");

    @SuppressWarnings("deprecation")
    public static androidx.work.impl.constraints.NetworkState activeNetworkState(android.net.ConnectivityManager cm) {
        android.net.NetworkInfo info = cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean validated = false;
        android.net.Network net = cm.getActiveNetwork();
        android.net.NetworkCapabilities caps = net == null ? null : cm.getNetworkCapabilities(net);
        if (caps != null) validated = caps.hasCapability(android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = cm.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        return new androidx.work.impl.constraints.NetworkState(connected, validated, metered, notRoaming);
    }
}
