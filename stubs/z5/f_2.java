// Stand-in for kotlin.coroutines.CoroutineContext.Element (renamed).
package z5;

public interface f_2 extends h_2, kotlin.coroutines.CoroutineContext.Element {
    @Override
    g_2<?> getKey();
}
