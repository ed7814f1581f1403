// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed).
package B5;

public abstract class ContinuationImpl extends A5.c_2 {
    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public ContinuationImpl(kotlin.coroutines.Continuation<?> completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
