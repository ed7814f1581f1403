// Stand-in for kotlin.coroutines.CoroutineContext (renamed).
package z5;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
