// Stand-in for Crashlytics' user metadata / report writer (renamed): custom keys, the last user id and
// the worker its writes go to. Events are logged, not sent (no crash service here).
package app.crash;

import android.util.Log;
import java.util.concurrent.atomic.AtomicMarkableReference;

public class SessionWriter {
    public Object customKeys = new app.state.StateHolder();
    public final AtomicMarkableReference<String> lastValue = new AtomicMarkableReference<>(null, false);
    public Object tasks = new AsyncTasks();

    public void writeNonFatal(Throwable error, Thread thread, String sessionId, String type, long timestampSeconds, boolean fatal) {
        Log.i("FirebaseCrashlytics", type + " event for session " + sessionId + " at " + timestampSeconds + " on " + thread.getName(), error);
    }
}
