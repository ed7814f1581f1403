// Stand-in for ConstraintTrackingWorker's log tag (renamed); hands on to androidx.work.Logger.tagWithPrefix.
package app.work;

public final class WorkMessages {
    private WorkMessages() {}
    public static final String MESSAGE = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
