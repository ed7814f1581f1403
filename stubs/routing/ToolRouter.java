// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker (renamed): hands on to the real
// WorkConstraintsTrackerImpl over the real trackers, as androidx.work's ConstraintTrackingWorker asks it.
package routing;

import androidx.work.impl.constraints.WorkConstraintsTrackerImpl;
import java.util.Collections;

public class ToolRouter {
    public final trackers.ConstraintTrackers trackers;
    private final WorkConstraintsTrackerImpl tracker;

    public ToolRouter(trackers.ConstraintTrackers trackers) {
        this.trackers = trackers;
        this.tracker = new WorkConstraintsTrackerImpl(trackers.trackers, null);
    }

    /** Whether the spec's constraints (network, charging, battery, storage) hold now. */
    public boolean areAllConstraintsMet(Object workSpec) {
        androidx.work.impl.model.WorkSpec spec = ((model.WorkSpecRecord) workSpec).spec;
        tracker.replace(Collections.singletonList(spec));
        try {
            return tracker.areAllConstraintsMet(spec.id);
        } finally {
            tracker.reset();
        }
    }
}
