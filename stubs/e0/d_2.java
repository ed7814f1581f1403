// Stand-in for a Compose type (renamed); members as its callers use them.
package e0;

public class d_2 {
    public d_2() {}
    public static void A(e0.s_2 p0) { }
    public static boolean E(android.view.View p0, java.lang.Object p1, java.lang.Object p2) { return false; }
    public static java.lang.Integer J(int p0) { return null; }
    public static java.lang.Object o(e0.c_2 p0) { return null; }
}
