// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed).
package app.miri;

public abstract class ContinuationBase extends A5.c_2 {
    public ContinuationBase(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public ContinuationBase(kotlin.coroutines.Continuation<?> completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
