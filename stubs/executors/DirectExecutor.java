// Stand-in for androidx.work DirectExecutor (renamed): runs each task on the calling thread.
package executors;

public final class DirectExecutor implements java.util.concurrent.Executor {
    @Override public void execute(Runnable command) { command.run(); }
}
