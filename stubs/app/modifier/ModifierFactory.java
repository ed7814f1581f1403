// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class ModifierFactory {
    public ModifierFactory() {}
    public static Z.n_2 materialize(app.node.GroupComposer p0, app.modifier.BaseModifier p1) { return Z.n_2.with(p1, null); }
}
