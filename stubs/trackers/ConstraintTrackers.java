// Stand-in for androidx.work.impl.constraints.trackers.Trackers (renamed): wraps the real trackers
// (battery charging, battery not low, network, storage) of the real WorkManager.
package trackers;

public class ConstraintTrackers {
    public final androidx.work.impl.constraints.trackers.Trackers trackers;
    public ConstraintTrackers(androidx.work.impl.constraints.trackers.Trackers trackers) { this.trackers = trackers; }
}
