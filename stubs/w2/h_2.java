// Stand-in for Coil's WeakMemoryCache interface (renamed): d = set, g = get (the members its callers use).
package w2;

@SuppressWarnings("rawtypes")
public interface h_2 {
    void d(a_2 key, android.graphics.Bitmap bitmap, java.util.Map extras);
    b_2 g(a_2 key);
}
