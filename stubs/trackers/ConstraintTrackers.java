// Stand-in for androidx.work.impl.constraints.trackers.Trackers (renamed): the context the trackers read.
package trackers;

public class ConstraintTrackers {
    public final android.content.Context context;
    public ConstraintTrackers(android.content.Context context) { this.context = context; }
}
