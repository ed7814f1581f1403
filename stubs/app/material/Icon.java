// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class Icon {
    public Icon() {}
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void display(app.vector.VectorImage p0, java.lang.Object p1, java.lang.Object p2, long p3, app.node.Composer p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
}
