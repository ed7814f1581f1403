// Stand-in for androidx.work ConstraintTrackingWorker's state as the merged startWork listener reads it
// (the real fields are private): f = lock, n = constraints unmet, o = the worker's future.
// future is the same future as the tasks2 runner names it: it follows o once o completes.
package app.work;

public class ConstraintTrackingWorker {
    public final Object f = new Object();
    public volatile boolean n;
    public final app.async.ResultFuture o = new app.async.ResultFuture();
    @SuppressWarnings("rawtypes")
    public final futures.SettableResult future = futures.SettableResult.create();
    public android.content.Context mAppContext;
    public WorkParams mWorkerParams;
    public androidx.work.WorkerParameters workerParameters;
    public workcore.DelegateWorker delegate;

    @SuppressWarnings("unchecked")
    public ConstraintTrackingWorker() {
        o.addListener(() -> { if (!future.isDone()) future.setFuture(o); }, Runnable::run);
    }

    public ConstraintTrackingWorker(android.content.Context context, androidx.work.WorkerParameters params) {
        this();
        this.mAppContext = context.getApplicationContext();
        this.workerParameters = params;
        this.mWorkerParams = new WorkParams(params);
    }
}
