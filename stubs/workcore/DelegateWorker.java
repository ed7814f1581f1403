// Stand-in for androidx.work.ListenableWorker (renamed): wraps the real worker; startWork hands on to it.
package workcore;

public class DelegateWorker {
    public final androidx.work.ListenableWorker worker;

    public DelegateWorker(androidx.work.ListenableWorker worker) { this.worker = worker; }

    public futures.ListenableResult<androidx.work.ListenableWorker.Result> startWork() {
        return new Forwarding<>(worker.startWork());
    }

    static final class Forwarding<V> extends com.google.common.util.concurrent.ForwardingListenableFuture.SimpleForwardingListenableFuture<V>
            implements futures.ListenableResult<V> {
        Forwarding(com.google.common.util.concurrent.ListenableFuture<V> delegate) { super(delegate); }
    }
}
