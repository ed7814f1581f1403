// Helper for the Kotlin-runtime stand-ins: wraps a real kotlin.coroutines.Continuation so that it
// can be handed to Java code that types its continuations by one of the renamed Continuation names.
package kstub;

public final class ContinuationAdapter implements y5.c_2, y5.Continuation, z5.c_2, z5.Continuation, app.continuation.Continuation2, app.continuations.ContinuationRef, app.loading.LoadContext, continuation.Continuation2, continuation.ContinuationRef, coroutines.Continuation2, app.agent.Continuation2, app.agent3.Continuation, app.async.SuspendCallback, java.io.Serializable {
    public final kotlin.coroutines.Continuation<Object> delegate;

    @SuppressWarnings("unchecked")
    public ContinuationAdapter(kotlin.coroutines.Continuation<?> delegate) {
        this.delegate = (kotlin.coroutines.Continuation<Object>) delegate;
    }

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        delegate.resumeWith(result);
    }

    public static ContinuationAdapter of(kotlin.coroutines.Continuation<?> c) {
        return c instanceof ContinuationAdapter ? (ContinuationAdapter) c : new ContinuationAdapter(c);
    }

    /** An argument the real library passes as a continuation, seen under every renamed Continuation name: a real
     *  continuation is wrapped; the stand-in frames (which carry all the names already) and other values pass as they are. */
    public static Object adapt(Object arg) {
        if (!(arg instanceof kotlin.coroutines.Continuation) || arg instanceof ContinuationAdapter
                || arg instanceof A5.c_2 || arg instanceof A5.i_2) return arg;
        return new ContinuationAdapter((kotlin.coroutines.Continuation<?>) arg);
    }
}
