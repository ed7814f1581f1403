// Stand-in for Coil's coil.compose.AsyncImagePainter: holds the load state of one model and loads it
// (local files and content URIs only) when remembered by the Compose stand-in.
package coil.compose;

@SuppressWarnings({"rawtypes", "unchecked"})
public class AsyncImagePainter implements N.Effects.Observer {
    /** AsyncImagePainter.State; the renamed states (o2.e_2/f_2/g_2/h_2) extend it through o2.i_2. */
    public abstract static class State implements p2.i_2, app.state.UiStatus {
        /** The decoded image in the Success state, else null. */
        public android.graphics.Bitmap getBitmap() { return null; }
    }

    private static final java.util.concurrent.ExecutorService LOADS =
            java.util.concurrent.Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "coil-load");
                t.setDaemon(true);
                return t;
            });

    public final Object model;
    public final n2.f_2 imageLoader;
    public kotlin.jvm.functions.Function1 transform;
    public kotlin.jvm.functions.Function1 onState;
    private volatile State state = o2.e_2.INSTANCE;
    private java.util.concurrent.Future<?> job;

    public AsyncImagePainter(Object model, n2.f_2 imageLoader) {
        this.model = model;
        this.imageLoader = imageLoader;
    }

    public State getState() { return state; }

    /** Sets the state after the transform and tells the onState callback; the next frame shows it. */
    public void updateState(State next) {
        State shown = next;
        if (transform != null) {
            Object t = transform.invoke(next);
            if (t instanceof State) shown = (State) t;
        }
        state = shown;
        if (onState != null) onState.invoke(shown);
        N.Frames.requestFrame();
    }

    @Override
    public void onRemembered() {
        if (job != null) return;
        updateState(new o2.g_2(this));
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        job = LOADS.submit(() -> {
            State result;
            try {
                result = new o2.h_2(this, imageLoader.execute(model));
            } catch (Throwable e) {
                result = new o2.f_2(this, e);
            }
            final State done = result;
            main.post(() -> updateState(done));
        });
    }

    @Override
    public void onForgotten() {
        if (job != null) job.cancel(true);
    }
}
