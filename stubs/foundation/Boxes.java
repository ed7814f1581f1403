// Stand-in for a Compose type (renamed); members as its callers use them.
package foundation;

public class Boxes {
    public Boxes() {}
    public static void Box(java.lang.Object p0, app.node.ComposerHandle p1, int p2) { }
    public static measure.LayoutPolicy boxPolicy(java.lang.Object p0, boolean p1) { return null; }
}
