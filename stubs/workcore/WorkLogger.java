// Stand-in for androidx.work.Logger (renamed): hands each message on to WorkManager's current Logger;
// level is the lowest android.util.Log priority logged.
package workcore;

public class WorkLogger extends androidx.work.Logger {
    private static final WorkLogger INSTANCE = new WorkLogger(android.util.Log.INFO);
    public final int level;

    public WorkLogger(int level) { super(level); this.level = level; }

    public static WorkLogger get() { return INSTANCE; }

    private static androidx.work.Logger real() { return androidx.work.Logger.get(); }

    @Override public void verbose(String tag, String msg) { real().verbose(tag, msg); }
    @Override public void verbose(String tag, String msg, Throwable t) { real().verbose(tag, msg, t); }
    @Override public void debug(String tag, String msg) { real().debug(tag, msg); }
    @Override public void debug(String tag, String msg, Throwable t) { real().debug(tag, msg, t); }
    @Override public void info(String tag, String msg) { real().info(tag, msg); }
    @Override public void info(String tag, String msg, Throwable t) { real().info(tag, msg, t); }
    @Override public void warning(String tag, String msg) { real().warning(tag, msg); }
    @Override public void warning(String tag, String msg, Throwable t) { real().warning(tag, msg, t); }
    @Override public void error(String tag, String msg) { real().error(tag, msg); }
    @Override public void error(String tag, String msg, Throwable t) { real().error(tag, msg, t); }
}
