// Stand-in for firebase-messaging's direct executor (renamed): runs each task on the calling thread.
package rpc;

import java.util.concurrent.Executor;

public final class TaskExecutor implements Executor {
    public static final TaskExecutor DIRECT = new TaskExecutor();

    private TaskExecutor() {
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
