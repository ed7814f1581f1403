// Stand-in for kotlin.coroutines.jvm.internal.ContinuationImpl (renamed).
package coroutines;

public abstract class c_2 extends A5.c_2 {
    public c_2(kotlin.coroutines.Continuation<?> completion) {
        super(completion);
    }

    public c_2(kotlin.coroutines.Continuation<?> completion, kotlin.coroutines.CoroutineContext context) {
        super(completion, context);
    }
}
