// Stand-in for androidx.work.ListenableWorker.Result.failure() (renamed); result() is the real value.
package workcore;

public final class FailureOutcome {
    public androidx.work.ListenableWorker.Result result() { return androidx.work.ListenableWorker.Result.failure(); }
    @Override public String toString() { return "Failure"; }
}
