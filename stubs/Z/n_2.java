// Stand-in for androidx.compose.ui.Modifier (its Companion and every modifier chain, renamed): one class under
// all the Modifier names. Layout, drawing and semantics modifiers change nothing visible here; the chain keeps
// the elements given to it so a click handler can be found.
package Z;

public class n_2 implements q_2, app.modifier.EmptyModifier, app.modifier.Modifier, app.modifier.Modifier2,
        app.modifier.ModifierChain, app.modifier.ModifierRoot, app.modifier.UiModifier, modifier.Modifier, modifier.Modifier2,
        ui.EmptyModifier, ui.Modifier, uimodifier.ModifierChain, uimodifier.ModifierRoot {
    public static final n_2 a = new n_2();
    public final java.util.List<Object> elements = new java.util.ArrayList<>();

    public n_2() {}

    /** A chain of this modifier's elements followed by one more. */
    public static n_2 with(Object base, Object element) {
        n_2 m = new n_2();
        if (base instanceof n_2) m.elements.addAll(((n_2) base).elements);
        if (element != null) m.elements.add(element);
        return m;
    }

}
