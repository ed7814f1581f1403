// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class ComposedModifierHelper {
    public ComposedModifierHelper() {}
    public static Z.n_2 materialize(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
