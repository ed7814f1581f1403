// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class VectorIcon {
    public VectorIcon() {}
    /** Icon(imageVector, contentDescription, modifier, tint) */
    public static void render(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, app.node.GroupComposer p4, int p5, int p6) { N.Emit.leaf(p4, "Icon", p1, p2); }
}
