// Stand-in for androidx.concurrent AbstractFuture.Waiter (renamed): a waiting thread in a list.
package futures;

public final class UpdateStatus {
    public volatile Thread thread;
    public volatile UpdateStatus next;
    public UpdateStatus() { this.thread = Thread.currentThread(); }
}
