// Stand-in for kotlin.coroutines.EmptyCoroutineContext (renamed package; the kotlin object is final): INSTANCE is
// the kotlin object itself.
package coroutines;

public final class EmptyCoroutineContext {
    public static final kotlin.coroutines.CoroutineContext INSTANCE = kotlin.coroutines.EmptyCoroutineContext.INSTANCE;

    private EmptyCoroutineContext() {}
}
