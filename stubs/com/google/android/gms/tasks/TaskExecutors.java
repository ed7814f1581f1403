// Stand-in for com.google.android.gms.tasks.TaskExecutors: MAIN_THREAD runs on the main looper
// (at once when already there), and the direct executor runs on the calling thread.
package com.google.android.gms.tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class TaskExecutors {
    private TaskExecutors() {}

    public static final Executor MAIN_THREAD = new Executor() {
        private Handler handler;

        @Override
        public void execute(Runnable command) {
            Looper main = Looper.getMainLooper();
            if (main == null || Looper.myLooper() == main) {
                command.run();
                return;
            }
            synchronized (this) {
                if (handler == null) handler = new Handler(main);
            }
            handler.post(command);
        }
    };

    static final Executor DIRECT = Runnable::run;
}
