// Stand-in for Markwon's MarkwonSpansFactoryImpl (renamed): b = node class -> SpanFactory (f5.g_2).
package Y1;

public class g_2 {
    public Object b = new java.util.HashMap<Class<?>, Object>();

    public g_2() {}
}
