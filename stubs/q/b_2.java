// Stand-in for a Compose type (renamed); members as its callers use them.
package q;

public interface b_2 {
    int a();
    /** DataStore updateData (the one implementer, app.bridge.ObjectAdapter, takes the transform and continuation). */
    java.lang.Object b(J5.e_2 p0, B5.c_2 p1);
    void c(int p0, int p1);
    /** Coil memory cache set (the one implementer, app.bridge.ObjectAdapter, takes the cache key). */
    void d(w2.a_2 p0, android.graphics.Bitmap p1, java.util.Map p2);
    java.lang.Object e(java.lang.Object p0);
    int f();
    /** Coil memory cache get (the one implementer, app.bridge.ObjectAdapter, takes the cache key). */
    w2.b_2 g(w2.a_2 p0);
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
