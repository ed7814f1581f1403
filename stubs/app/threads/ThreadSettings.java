// Stand-in for Firebase's CustomThreadFactory settings (renamed): priority and strict-mode policy of its threads.
package app.threads;

import android.os.StrictMode;

public class ThreadSettings {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;
    public ThreadSettings(int priority, StrictMode.ThreadPolicy policy) { this.priority = priority; this.policy = policy; }
}
