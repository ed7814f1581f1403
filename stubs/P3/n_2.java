// Stand-in for Firebase Crashlytics CrashlyticsController (renamed). Crash reports are never sent here (Firebase is a
// plain stand-in): a(controller) = the analytics app-exception events task, m = the report coordinator whose
// l(sessionId, executor) = sendReports, e = the background worker (a = its executor); each task completes at once.
package P3;

public class n_2 {
    public final Reports m = new Reports();
    public final Worker e = new Worker();

    public static com.google.android.gms.tasks.Task a(n_2 controller) {
        return com.google.android.gms.tasks.Tasks.forResult(null);
    }

    public static final class Reports {
        public com.google.android.gms.tasks.Task l(String sessionId, java.util.concurrent.Executor executor) {
            return com.google.android.gms.tasks.Tasks.forResult(null);
        }
    }

    public static final class Worker {
        public final java.util.concurrent.Executor a = Runnable::run;
    }
}
