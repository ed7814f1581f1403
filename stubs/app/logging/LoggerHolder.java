// Stand-in for androidx.work.Logger (renamed, second name): hands each message on to the real WorkManager logger.
package app.logging;

public final class LoggerHolder {
    private static final LoggerHolder INSTANCE = new LoggerHolder();

    private LoggerHolder() {}

    public static LoggerHolder get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
