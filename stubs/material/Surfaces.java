// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class Surfaces {
    public Surfaces() {}
    /** Surface(tonalElevation, changed, color, contentColor, composer, content, modifier, shape, border) (merged form) */
    public static void surface(float p0, int p1, long p2, long p3, app.node.Composer p4, java.lang.Object p5, ui.Modifier p6, java.lang.Object p7, java.lang.Object p8) { N.Emit.container(p4, "Surface", null, p6, null, p5); }
}
