// Stand-in for kotlin.coroutines.CoroutineContext.Key (renamed).
package z5;

public interface g_2<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
