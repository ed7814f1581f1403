// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class SurfaceComposable {
    public SurfaceComposable() {}
    /** Surface(onClick, modifier, enabled, shape, color, contentColor, tonalElevation, border, interactionSource, content) */
    public static void Surface(java.lang.Object p0, java.lang.Object p1, boolean p2, shapes.CornerShape p3, long p4, long p5, float p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, app.node.Composer p10, int p11, int p12) { N.Emit.button(p10, "Surface", p0, p1, p2, p9, null); }
}
