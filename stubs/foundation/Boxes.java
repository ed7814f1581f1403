// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class Boxes {
    public Boxes() {}
    /** Box(modifier): recorded only when the modifier makes it tappable */
    public static void Box(java.lang.Object p0, app.node.ComposerHandle p1, int p2) { N.Emit.leaf(p1, "Box", null, p0); }
    public static measure.LayoutPolicy boxPolicy(java.lang.Object p0, boolean p1) { return new measure.LayoutPolicy(); }
}
