// Stand-in for the result ConstraintTrackingWorker sets when its constraints went unmet (renamed):
// in androidx.work this is Result.retry(), so it wraps the real retry result.
package app.result;

public class SuccessResult extends app.work.WorkOutcome {
    public SuccessResult() { super(androidx.work.ListenableWorker.Result.retry()); }
}
