// Stand-in for Crashlytics' crash-handler session state (renamed): closed once the process is crashing.
package app.crash;

import java.util.concurrent.atomic.AtomicBoolean;

public class CrashSession {
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
