// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class ComposedModifiers {
    public ComposedModifiers() {}
    public static Z.n_2 materialize(app.node.Composer p0, java.lang.Object p1) { return Z.n_2.with(p1, null); }
}
