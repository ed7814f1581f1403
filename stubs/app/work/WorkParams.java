// Stand-in for androidx.work.WorkerParameters' fields as read (renamed): a = id, b = input data,
// d = background executor, f = worker factory; built from the real parameters.
package app.work;

public class WorkParams {
    public final java.util.UUID a;
    public final WorkInput b;
    public final java.util.concurrent.Executor d;
    public final workcore.WorkerCreator f;
    public WorkParams(androidx.work.WorkerParameters params) {
        this.a = params.getId();
        this.b = new WorkInput(params.getInputData());
        this.d = params.getBackgroundExecutor();
        this.f = new workcore.WorkerCreator();
    }
}
