// Stand-in for a Compose type (renamed); members as its callers use them.
package u;

public interface m_2 {
    int a();
    java.lang.Object b(java.lang.Object p0, java.lang.Object p1);
    void c(int p0, int p1);
    void d(java.lang.Object p0, android.graphics.Bitmap p1, java.util.Map p2);
    java.lang.Object e(java.lang.Object p0);
    int f();
    java.lang.Object g(java.lang.Object p0);
    java.lang.Object get();
    m.D_2 get(int p0);
    java.lang.Object getData();
    java.lang.String[] getSupportedFeatures();
    java.lang.Object h(p.C0_2 p0, java.lang.Float p1, java.lang.Float p2, q.d_2 p3, q.g_2 p4);
    int j();
    float k(int p0);
    void l(int p0);
    int m();
    void n(M5.a_2 p0);
    java.util.Iterator o();
    void onPostMessage(android.webkit.WebView p0, java.lang.reflect.InvocationHandler p1, android.net.Uri p2, boolean p3, java.lang.reflect.InvocationHandler p4);
}
