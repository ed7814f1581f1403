// Stand-in for androidx.work ConstraintListener (renamed): told each new value of a constraint tracker.
package app.tracking;

public interface TrackingListener {
    void onTrack(Object value);
}
