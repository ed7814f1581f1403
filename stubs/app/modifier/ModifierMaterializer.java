// Stand-in for a Compose type (renamed); members as its callers use them.
package app.modifier;

public class ModifierMaterializer {
    public ModifierMaterializer() {}
    public static Z.n_2 materialize(app.node.Composer p0, app.modifier.Modifier2 p1) { return Z.n_2.with(p1, null); }
}
