// Stand-in for an R8-merged Play services task executor lambda (renamed, firebase-messaging): runs each task on the
// calling thread (Runnable::run).
package concurrent;

import java.util.concurrent.Executor;

public final class ContinuationCallback implements Executor {
    public final int kind;

    public ContinuationCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
