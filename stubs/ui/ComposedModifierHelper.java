// Stand-in for androidx.compose.ui.ComposedModifierKt (renamed): materialize(composer, modifier) = materializeModifier;
// the chain is kept as it is (as modifier.ComposedModifierHelper).
package ui;

public class ComposedModifierHelper {
    public static Z.n_2 materialize(Object composer, Object modifier) { return Z.n_2.with(modifier, null); }
}
