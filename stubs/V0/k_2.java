// Stand-in for a Compose type (renamed); members as its callers use them.
package V0;

public class k_2 {
    public k_2() {}
    public static boolean a(android.view.View p0, android.view.View p1) { return false; }
    public static android.graphics.Rect b(e0.g_2 p0, android.view.View p1, android.view.View p2) { return null; }
    public static android.view.View c(V0.o_2 p0) { return null; }
}
