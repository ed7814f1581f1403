// Stand-in for Crashlytics' core (renamed): holds the controller its posted tasks use.
package app.crash;

public class CrashContext {
    public final CrashHandler handler;
    public CrashContext(CrashHandler handler) { this.handler = handler; }
}
