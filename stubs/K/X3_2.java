// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class X3_2 {
    public X3_2() {}
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, float p4, float p5, java.lang.Object p6, java.lang.Object p7, N.p_2 p8, int p9, int p10) { N.Emit.container(p8, "Surface", null, p0, null, p7); }
    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content); bit 4 of the defaults leaves enabled at true. */
    public static void c(java.lang.Object p0, java.lang.Object p1, boolean p2, y.d_2 p3, java.lang.Object p4, long p5, float p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Emit.button(p10, "Surface", p0, p1, (p12 & 4) != 0 || p2, p9, null); }
}
