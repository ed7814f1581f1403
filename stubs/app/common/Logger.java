// Stand-in for androidx.work.Logger (renamed): hands each message on to the real WorkManager logger.
package app.common;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {}

    public static Logger get() {
        return INSTANCE;
    }

    public void log(String tag, String message) {
        androidx.work.Logger.get().debug(tag, message);
    }
}
