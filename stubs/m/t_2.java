// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public interface t_2 {
    default int a() { return 0; }
    default java.lang.Object b(java.lang.Object p0, java.lang.Object p1) { return null; }
    default void c(int p0, int p1) { }
    default void d(java.lang.Object p0, android.graphics.Bitmap p1, java.util.Map p2) { }
    java.lang.Object e(java.lang.Object p0);
    default int f() { return 0; }
    default java.lang.Object g(java.lang.Object p0) { return null; }
    default java.lang.Object get() { return null; }
    m.D_2 get(int p0);
    default java.lang.Object getData() { return null; }
    default java.lang.String[] getSupportedFeatures() { return null; }
    default java.lang.Object h(p.C0_2 p0, java.lang.Float p1, java.lang.Float p2, q.d_2 p3, q.g_2 p4) { return null; }
    default int j() { return 0; }
    default float k(int p0) { return 0; }
    default void l(int p0) { }
    default int m() { return 0; }
    default void n(M5.a_2 p0) { }
    java.util.Iterator o();
    default void onPostMessage(android.webkit.WebView p0, java.lang.reflect.InvocationHandler p1, android.net.Uri p2, boolean p3, java.lang.reflect.InvocationHandler p4) { }
}
