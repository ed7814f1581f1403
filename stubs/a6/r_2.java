// Stand-in for kotlinx.coroutines.internal.Segment (renamed): h(index, context) = onCancellation.
package a6;

public interface r_2 {
    void h(int index, kotlin.coroutines.CoroutineContext context);
}
