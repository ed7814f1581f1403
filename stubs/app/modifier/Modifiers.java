// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class Modifiers {
    public Modifiers() {}
    public static Z.n_2 materialize(app.node.NodeComposer p0, java.lang.Object p1) { return Z.n_2.with(p1, null); }
    public static Z.n_2 withElement(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
