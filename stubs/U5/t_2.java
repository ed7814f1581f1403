// Stand-in for kotlinx.coroutines.CompletableDeferred (renamed): M = complete, a0 = completeExceptionally,
// p = await (suspend for Kotlin callers through U5.Awaiting).
package U5;

public interface t_2 extends kotlinx.coroutines.CompletableDeferred, s_2, Awaiting {
    default boolean M(Object value) { return complete(value); }
    default boolean a0(Throwable cause) { return completeExceptionally(cause); }
    @Override default Object p(kotlin.coroutines.Continuation continuation) { return await(continuation); }
}
