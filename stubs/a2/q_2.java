// Stand-in for a Compose type (renamed); members as its callers use them.
package a2;

public class q_2 {
    public static l0.f_2 a = new app.vector.ButtonSpec();
    public static l0.f_2 b = new app.vector.ButtonSpec();
    public q_2() {}
    public static void D(java.lang.String p0) { }
    public static void d(int p0) { }
    public static l0.f_2 l() { return new l0.f_2(); }
    public static l0.f_2 m() { return new l0.f_2(); }
    private static final l0.f_2 ICON_N = new app.vector.ButtonSpec();
    public static l0.f_2 n() { return ICON_N; }
    public static l0.f_2 q() { return new l0.f_2(); }
    public static boolean u(char p0) { return false; }
}
