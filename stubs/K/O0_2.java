// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class O0_2 {
    public O0_2() {}
    /** Icon(painter, contentDescription, modifier, tint) */
    public static void a(k0.b_2 p0, java.lang.Object p1, java.lang.Object p2, long p3, N.p_2 p4, int p5) { N.Emit.leaf(p4, "Icon", p1, p2); }
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void b(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, N.p_2 p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
}
