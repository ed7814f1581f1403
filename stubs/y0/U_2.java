// Stand-in for Compose's AndroidUiDispatcher (renamed): dispatches on the given Handler; s is its frame clock.
package y0;

public class U_2 extends kotlinx.coroutines.CoroutineDispatcher {
    public kotlin.coroutines.CoroutineContext s = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;
    public static java.lang.Object t;
    private android.os.Handler handler;
    public U_2() {}
    public U_2(android.view.Choreographer p0, android.os.Handler p1) { this.handler = p1; }

    @Override
    public void dispatch(kotlin.coroutines.CoroutineContext context, java.lang.Runnable block) {
        if (handler != null) handler.post(block); else block.run();
    }
}
