// Stand-in for a Compose type (renamed); members as its callers use them.
package m3;

public class b_2 {
    public static l0.f_2 j = new app.vector.ButtonSpec();
    public b_2() {}
    public static void i(java.lang.Object p0, N.p_2 p1, int p2) { }
    public static l0.f_2 q() { return new l0.f_2(); }
    public static l0.f_2 s() { return new l0.f_2(); }
    public static l0.f_2 t() { return new l0.f_2(); }
}
