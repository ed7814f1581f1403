// Part of the Compose stand-in (no real counterpart): records the interactive nodes the material and
// foundation stand-ins emit (buttons, clickables, text fields, dialogs, sheets) with their handlers, and runs
// their content slots inside the node, so a test can find a node by its text and tap it.
package N;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Ui {
    private Ui() {}

    /** The modifier element clickable(...) adds: its handler becomes the node's onClick. */
    public static final class Click {
        public final Object onClick;
        public Click(Object onClick) { this.onClick = onClick; }
        @Override public String toString() { return "clickable"; }
    }

    /** Modifier.clickable: the chain keeps the handler. */
    public static Z.n_2 clickable(Object modifier, Object onClick) {
        return Z.n_2.with(modifier, onClick == null ? null : new Click(onClick));
    }

    /** The click handler a modifier chain carries, or null. */
    public static Object clickOf(Object modifier) {
        if (!(modifier instanceof Z.n_2)) return null;
        Object h = null;
        for (Object e : ((Z.n_2) modifier).elements) if (e instanceof Click) h = ((Click) e).onClick;
        return h;
    }

    /** Updater.set on the node being composed: a modifier with a click handler makes the node tappable. */
    public static void setOnNode(p_2 composer, Object value) {
        Object h = clickOf(value);
        if (h != null && composer != null) composer.currentNode().onClick = h;
    }

    /** Runs a slot: a (composer, changed) block, or a scoped (scope, composer, changed) block. */
    public static void slot(p_2 composer, Object content, Object scope) {
        if (content == null) return;
        if (content instanceof V.b_2) {
            V.b_2 b = (V.b_2) content;
            Object inner = b.block;
            if (inner instanceof kotlin.jvm.functions.Function3 && !(inner instanceof kotlin.jvm.functions.Function2)) b.invoke(scope, composer, 0);
            else if (inner instanceof kotlin.jvm.functions.Function2 && !(inner instanceof kotlin.jvm.functions.Function3)) b.invoke(composer, 0);
            else if (scope != null) { try { b.invoke(scope, composer, 0); } catch (IllegalStateException e) { b.invoke(composer, 0); } }
            else b.invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3 && scope != null) {
            ((kotlin.jvm.functions.Function3) content).invoke(scope, composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function2) {
            ((kotlin.jvm.functions.Function2) content).invoke(composer, 0);
        } else if (content instanceof kotlin.jvm.functions.Function3) {
            ((kotlin.jvm.functions.Function3) content).invoke(null, composer, 0);
        }
    }

    /** A button (Button, TextButton, IconButton, ...): a node with the click handler, its content inside. */
    public static ComposeNode button(p_2 composer, String type, Object onClick, Object modifier, Object content, Object scope) {
        ComposeNode n = new ComposeNode(type);
        n.onClick = onClick;
        composer.S(("button:" + type).hashCode());
        try { composer.emit(n, () -> slot(composer, content, scope)); } finally { composer.p(false); }
        return n;
    }

    /** A text field: the current value as its text, the change callback as its input. */
    public static ComposeNode textField(p_2 composer, Object value, Object onValueChange, Object label, Object placeholder) {
        ComposeNode n = new ComposeNode("TextField", value == null ? "" : String.valueOf(value));
        n.onValueChange = onValueChange;
        composer.S("textfield".hashCode());
        try { composer.emit(n, () -> { slot(composer, label, null); slot(composer, placeholder, null); }); } finally { composer.p(false); }
        return n;
    }

    /** A dialog or sheet: a node with the dismiss handler, its slots inside. */
    public static ComposeNode dialog(p_2 composer, String type, Object onDismiss, Object scope, Object... slots) {
        ComposeNode n = new ComposeNode(type);
        n.onDismiss = onDismiss;
        composer.S(("dialog:" + type).hashCode());
        try {
            composer.emit(n, () -> { for (Object s : slots) slot(composer, s, scope); });
        } finally { composer.p(false); }
        return n;
    }
}
