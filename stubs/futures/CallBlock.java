// Stand-in for androidx.concurrent AbstractFuture.Listener (renamed): one listener and its executor in a list.
package futures;

public final class CallBlock {
    public final Runnable task;
    public final java.util.concurrent.Executor executor;
    public CallBlock next;
    public CallBlock(Runnable task, java.util.concurrent.Executor executor) { this.task = task; this.executor = executor; }
}
