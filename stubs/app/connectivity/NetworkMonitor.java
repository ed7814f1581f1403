// Stand-in for androidx.work NetworkStateTracker24 (renamed, second name of app.networkstate.NetworkStateTracker):
// state is its connectivity manager, publish sets the tracked state.
package app.connectivity;

public class NetworkMonitor extends app.networkstate.NetworkStateTracker {
    public final android.net.ConnectivityManager state;

    public NetworkMonitor(android.content.Context context) {
        super(context);
        this.state = this.connectivityManager;
    }

    public void publish(Object newState) {
        setState(newState);
    }
}
