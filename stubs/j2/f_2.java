// Stand-in for a Compose type (renamed); members as its callers use them.
package j2;

public class f_2 {
    public static l0.f_2 p = new app.vector.ButtonSpec();
    public f_2() {}
    public static N.StateImpl A(java.lang.Object p0, N.p_2 p1) { return null; }
    public static l0.f_2 F() { return null; }
    public static l0.f_2 G() { return null; }
    public static l0.f_2 K() { return null; }
    public static l0.f_2 L() { return null; }
    public static java.lang.Object Z(java.util.List p0, long p1) { return null; }
}
