// Stand-in for androidx.work.ListenableWorker.Result (renamed; the real class has no public constructor):
// wraps the real result.
package app.work;

public class WorkOutcome {
    public final androidx.work.ListenableWorker.Result result;
    public WorkOutcome(androidx.work.ListenableWorker.Result result) { this.result = result; }
    @Override public String toString() { return String.valueOf(result); }
}
