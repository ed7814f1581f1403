// Stand-in for a Compose type (renamed); members as its callers use them.
package p0;

public class c_2 {
    public static l0.f_2 a = new app.vector.ButtonSpec();
    public static l0.f_2 f = new app.vector.ButtonSpec();
    public static l0.f_2 h = new app.vector.ButtonSpec();
    public static l0.f_2 i = new app.vector.ButtonSpec();
    public static l0.f_2 l = new app.vector.ButtonSpec();
    public static boolean q;
    public c_2() {}
    /** rememberSaveable(inputs, saver, init). */
    public static java.lang.Object B(java.lang.Object[] p0, java.lang.Object p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { return N.Remember.saveable(p3, p0, p2); }
    public static void g(java.io.FileInputStream p0, java.io.OutputStream p1, int p2) { }
    /** collectAsState(stateFlow). */
    public static N.StateImpl i(java.lang.Object p0, N.p_2 p1) { return N.Remember.collectAsState(p1, p0, null); }
    public static l0.f_2 n() { return new l0.f_2(); }
    public static java.lang.Object o() { return null; }
    public static l0.f_2 p() { return new l0.f_2(); }
    public static l0.f_2 r() { return new l0.f_2(); }
    public static l0.f_2 s() { return new l0.f_2(); }
    public static void z(android.bluetooth.BluetoothAdapter p0, android.bluetooth.BluetoothHeadset p1) { }
}
