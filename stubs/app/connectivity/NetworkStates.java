// Stand-in for androidx.work NetworkStateTrackerKt (renamed, second name of app.networkstate.NetworkStates).
package app.connectivity;

public final class NetworkStates {
    private NetworkStates() {}

    public static final String TAG = app.networkstate.NetworkStates.TAG;

    /** The active network's state (getActiveNetworkState). */
    public static androidx.work.impl.constraints.NetworkState resolve(android.net.ConnectivityManager cm) {
        return app.networkstate.NetworkStates.activeNetworkState(cm);
    }
}
