// Stand-in for Crashlytics' merged background tasks (renamed). Kind 5 persists the user id; there is
// no crash store here, so it only reads the value it would write.
package app.jobs;

public class IndexedRunnable implements Runnable {
    public final Object target;
    public final int index;
    public IndexedRunnable(Object target, int index) { this.target = target; this.index = index; }

    @Override
    public void run() {
        if (index == 5 && target instanceof app.crash.SessionWriter) {
            app.crash.SessionWriter w = (app.crash.SessionWriter) target;
            synchronized (w.lastValue) {
                w.lastValue.set(w.lastValue.getReference(), false);
            }
        }
    }
}
