// Stand-in for kotlinx.coroutines.internal.ThreadState (renamed): the thread-context values saved while a
// coroutine runs (a = context, b = values, c = elements, d = index).
package Z5;

public final class v_2 {
    public final kotlin.coroutines.CoroutineContext a;
    public final Object[] b;
    public final kotlinx.coroutines.ThreadContextElement[] c;
    public int d;

    public v_2(kotlin.coroutines.CoroutineContext context, int n) {
        this.a = context;
        this.b = new Object[n];
        this.c = new kotlinx.coroutines.ThreadContextElement[n];
    }
}
