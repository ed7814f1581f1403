// Stand-in for a Compose type (renamed); members as its callers use them.
package a;

public class a_2 {
    public static l0.f_2 b = new app.vector.ButtonSpec();
    public static l0.f_2 d = new app.vector.ButtonSpec();
    public static l0.f_2 h = new app.vector.ButtonSpec();
    public static l0.f_2 o = new app.vector.ButtonSpec();
    public static l0.f_2 p = new app.vector.ButtonSpec();
    public a_2() {}
    public static void i(java.lang.Object p0, N.p_2 p1, int p2) { }
    public static l0.f_2 j() { return new l0.f_2(); }
    public static void j(boolean p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { }
    public static l0.f_2 l() { return new l0.f_2(); }
    public static l0.f_2 t() { return new l0.f_2(); }
    public static java.lang.Object u() { return null; }
    public static l0.f_2 v() { return new l0.f_2(); }
    public static l0.f_2 x() { return new l0.f_2(); }
    public static l0.f_2 y() { return new l0.f_2(); }
}
