// Stand-in for Crashlytics' controller (renamed). Crash reporting can't be had here: sessions are
// only tracked by id, and finalizing sends nothing.
package app.crash;

public class CrashHandler {
    public SessionWriter reportWriter = new SessionWriter();
    public SessionWriter nonFatalWriter = reportWriter;
    public CrashSession session;
    public volatile String sessionId;

    public String currentSessionId() { return sessionId; }

    public void finalizeSession(Boolean onDemand, String sessionId) {
        if (sessionId != null && sessionId.equals(this.sessionId)) this.sessionId = null;
    }
}
