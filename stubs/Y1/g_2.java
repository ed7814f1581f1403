// Stand-in for Markwon's MarkwonSpansFactoryImpl (renamed): b = node class -> SpanFactory (f5.g_2).
// Also Compose's DrawTransform under the same name: T = scale(scaleX, scaleY, pivot); it changes nothing visible.
package Y1;

public class g_2 {
    public Object b = new java.util.HashMap<Class<?>, Object>();

    public g_2() {}

    public void T(float scaleX, float scaleY, long pivot) { }
}
