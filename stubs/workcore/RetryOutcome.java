// Stand-in for androidx.work.ListenableWorker.Result.retry() (renamed); result() is the real value.
package workcore;

public final class RetryOutcome {
    public androidx.work.ListenableWorker.Result result() { return androidx.work.ListenableWorker.Result.retry(); }
    @Override public String toString() { return "Retry"; }
}
