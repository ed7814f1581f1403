// Stand-in for androidx.work.WorkerFactory (renamed): createWorker hands on to the default factory, which
// instantiates the named ListenableWorker class; null when it cannot.
package workcore;

public class WorkerCreator {
    public static DelegateWorker createWorker(android.content.Context context, String className,
                                              androidx.work.WorkerParameters params) {
        try {
            Class<? extends androidx.work.ListenableWorker> c =
                    Class.forName(className).asSubclass(androidx.work.ListenableWorker.class);
            androidx.work.ListenableWorker w = c.getDeclaredConstructor(android.content.Context.class,
                    androidx.work.WorkerParameters.class).newInstance(context, params);
            return new DelegateWorker(w);
        } catch (Throwable t) {
            WorkLogger.get().error(logging.LogTags.TAG, "Could not instantiate " + className, t);
            return null;
        }
    }
}
