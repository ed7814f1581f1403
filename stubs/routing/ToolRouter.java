// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (renamed): no device constraint is
// tracked here (Robolectric has no battery/storage/network changes), so every work spec's constraints hold.
package routing;

public class ToolRouter {
    public final trackers.ConstraintTrackers trackers;
    public ToolRouter(trackers.ConstraintTrackers trackers) { this.trackers = trackers; }
    public boolean areAllConstraintsMet(Object workSpec) { return true; }
}
