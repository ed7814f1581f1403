// Stand-in for kotlinx.coroutines.android.HandlerContext (renamed): c = its Handler. The Android
// dispatcher artifact is not on the class path, so this is a plain dispatcher posting to the handler.
package W5;

public class d_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public final android.os.Handler c;

    public d_2(android.os.Handler handler) {
        this.c = handler;
    }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, Runnable block) {
        if (!c.post(block)) {
            kotlinx.coroutines.Dispatchers.getIO().dispatch(context, block);
        }
    }

    @Override
    public boolean isDispatchNeeded(kotlin.coroutines.CoroutineContext context) {
        return android.os.Looper.myLooper() != c.getLooper();
    }
}
