// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class r_2 {
    public r_2() {}
    /** Box(modifier): recorded only when the modifier makes it tappable */
    public static void a(java.lang.Object p0, N.p_2 p1, int p2) { N.Emit.leaf(p1, "Box", null, p0); }
    public static v0.H e(java.lang.Object p0, boolean p1) { return null; }
}
