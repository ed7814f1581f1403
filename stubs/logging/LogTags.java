// Stand-in for ConstraintTrackingWorker's TAG (renamed); hands on to androidx.work.Logger.tagWithPrefix.
package logging;

public final class LogTags {
    private LogTags() {}
    public static final String TAG = androidx.work.Logger.tagWithPrefix("ConstraintTrkngWrkr");
}
