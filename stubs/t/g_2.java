// Stand-in for a Compose type (renamed); members as its callers use them.
package t;

public class g_2 {
    public g_2() {}
    public static void T(t.g_2 p0, java.lang.String p1, java.lang.Object p2) { }
    public void U(int p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { }
    public static void Z(t.g_2 p0, java.lang.String p1, java.lang.Object p2) { }
    public void a0(int p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3) { }
}
