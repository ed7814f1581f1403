// Stand-in for androidx.work NetworkStateTracker (renamed): holds the latest network state and tells its
// listeners when it changes.
package app.networkstate;

public class NetworkStateTracker {
    public final android.net.ConnectivityManager connectivityManager;
    private final java.util.List<app.tracking.TrackingListener> listeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private Object state;

    public NetworkStateTracker(android.content.Context context) {
        this.connectivityManager = (android.net.ConnectivityManager) context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
    }

    public Object getState() {
        if (state == null) state = NetworkStates.activeNetworkState(connectivityManager);
        return state;
    }

    public void setState(Object newState) {
        if (java.util.Objects.equals(state, newState)) return;
        state = newState;
        for (app.tracking.TrackingListener l : listeners) l.onTrack(newState);
    }

    public void addListener(app.tracking.TrackingListener l) { listeners.add(l); l.onTrack(getState()); }
    public void removeListener(app.tracking.TrackingListener l) { listeners.remove(l); }
}
