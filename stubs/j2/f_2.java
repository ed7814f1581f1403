// Stand-in for a Compose type (renamed); members as its callers use them.
package j2;

public class f_2 {
    public static l0.f_2 p = new app.vector.ButtonSpec();
    public f_2() {}
    /** collectAsState(flow). */
    public static N.StateImpl A(java.lang.Object p0, N.p_2 p1) { return N.Remember.collectAsState(p1, p0, null); }
    public static l0.f_2 F() { return new app.vector.ButtonSpec(); }
    public static l0.f_2 G() { return new app.vector.ButtonSpec(); }
    public static l0.f_2 K() { return new app.vector.ButtonSpec(); }
    public static l0.f_2 L() { return new app.vector.ButtonSpec(); }
}
