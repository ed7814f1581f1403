// Stand-in for kotlinx.coroutines.flow.FlowCollector (invented name). Some implementers take the continuation
// under the renamed Continuation2: each emit form hands on to the other, so an implementer overrides one of them.
package flow;

public interface FlowCollector extends kotlinx.coroutines.flow.FlowCollector {
    /** Implementers override this form or the real one; each hands on to the other. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, continuation.Continuation2 continuation) {
        return emit(value, (kotlin.coroutines.Continuation) continuation);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    default Object emit(Object value, kotlin.coroutines.Continuation continuation) {
        if (continuation instanceof continuation.Continuation2) return emit(value, (continuation.Continuation2) continuation);
        final kotlin.coroutines.Continuation c = continuation;
        return emit(value, new continuation.Continuation2() {
            @Override public kotlin.coroutines.CoroutineContext getContext() { return c.getContext(); }
            @Override public void resumeWith(Object result) { c.resumeWith(result); }
        });
    }
}
