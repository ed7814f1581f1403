// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Surfaces {
    public Surfaces() {}
    /** Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content) */
    public static void surface(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, long p3, float p4, float p5, java.lang.Object p6, java.lang.Object p7, app.node.NodeComposer p8, int p9, int p10) { N.Emit.container(p8, "Surface", null, p0, null, p7); }
}
