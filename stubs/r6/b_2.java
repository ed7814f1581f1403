// Stand-in for a Compose type (renamed); members as its callers use them.
package r6;

public class b_2 {
    public static l0.f_2 g = new app.vector.ButtonSpec();
    public b_2() {}
    /** rememberSaveable(inputs, saver, init). */
    public static java.lang.Object A(java.lang.Object[] p0, B.A_2 p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { return N.Remember.saveable(p3, p0, p2); }
    public static java.lang.String D(java.lang.String p0) { return ""; }
    public static java.lang.Object e(java.lang.Object p0, java.lang.Object p1) { return null; }
    public static void f(java.lang.Object p0, java.lang.Throwable p1) { }
    public static l0.f_2 m() { return new l0.f_2(); }
    public static l0.f_2 p() { return new l0.f_2(); }
    public static l0.f_2 q() { return new l0.f_2(); }
    public static l0.f_2 r() { return new l0.f_2(); }
    public static l0.f_2 t() { return new l0.f_2(); }
    public static java.lang.String v(java.lang.String p0) { return ""; }
}
