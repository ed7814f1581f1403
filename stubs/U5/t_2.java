// Stand-in for kotlinx.coroutines.CompletableDeferred (renamed): M = complete, a0 = completeExceptionally.
package U5;

public interface t_2 extends kotlinx.coroutines.CompletableDeferred, s_2 {
    default boolean M(Object value) { return complete(value); }
    default boolean a0(Throwable cause) { return completeExceptionally(cause); }
}
