// Stand-in for Markwon's SpanFactory (renamed).
package f5;

public interface g_2 {
    Object a(Object configuration, f_2 props);
}
