// Stand-in for kotlin.coroutines.CoroutineContext (renamed). K4
package z5;

public interface h_2 extends kotlin.coroutines.CoroutineContext {
}
