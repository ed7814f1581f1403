// Stand-in for a Compose type (renamed); members as its callers use them.
package uimodifier;

public class ComposedModifierHelper {
    public ComposedModifierHelper() {}
    public static Z.n_2 materialize(app.node.ComposerHandle p0, uimodifier.ModifierChain p1) { return Z.n_2.with(p1, null); }
}
