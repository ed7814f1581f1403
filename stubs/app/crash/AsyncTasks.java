// Stand-in for Crashlytics' background worker (renamed): queue.post runs tasks one after another off the caller's thread.
package app.crash;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AsyncTasks {
    public final Queue queue = new Queue();

    public static final class Queue {
        private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "crash-worker");
            t.setDaemon(true);
            return t;
        });
        public void post(Runnable task) { executor.execute(task); }
    }
}
