// Stand-in for kotlinx.coroutines.internal.ScopeCoroutine (renamed): the real class under this name.
package a6;

public class q_2 extends kotlinx.coroutines.internal.ScopeCoroutine implements U5.AnyJob {
    public q_2(kotlin.coroutines.CoroutineContext context, kotlin.coroutines.Continuation uCont) {
        super(context, uCont);
    }
}
