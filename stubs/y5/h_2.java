// Stand-in for kotlin.coroutines.CoroutineContext (renamed).
package y5;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
