// Stand-in for androidx.work WorkConstraintsTrackerKt.listen (renamed startTracking): returns the tracking
// job. routing.ToolRouter checks the constraints once before the delegate starts; later changes are not
// followed here, so the job only waits to be cancelled.
package app.watch2;

public final class WorkConstraintsTracker {
    private WorkConstraintsTracker() {}
    public static coroutines.ChatViewModel startTracking(routing.ToolRouter tracker, model.WorkSpecRecord spec,
            coroutines.TaskDispatcher dispatcher, Object listener) {
        return new U5.StandaloneJob(dispatcher, true);
    }
}
