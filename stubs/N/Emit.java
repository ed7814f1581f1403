// Part of the Compose stand-in (no real counterpart): records the nodes of the text, container, toggle,
// slider, menu and effect composables that the material/foundation stand-ins hand on here (see N.Ui for
// buttons, text fields and dialogs). Content slots run inside the recorded node.
package N;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class Emit {
    private Emit() {}

    /** The composer under any of its names (every composer is an N.p_2); else the frame's current one. */
    public static p_2 c(Object composer) {
        return composer instanceof p_2 ? (p_2) composer : p_2.current();
    }

    /** The text of a String, AnnotatedString (any of its names) or other CharSequence. */
    public static String str(Object text) {
        if (text == null) return "";
        if (text instanceof CharSequence) return text.toString();
        try {
            java.lang.reflect.Method m = text.getClass().getMethod("getText");
            Object t = m.invoke(text);
            if (t != null) return t.toString();
        } catch (ReflectiveOperationException | RuntimeException ignored) {
        }
        return String.valueOf(text);
    }

    /** Text(text, modifier, ...): a Text node; a clickable modifier makes it tappable. */
    public static ComposeNode text(Object composer, Object text, Object modifier) {
        ComposeNode n = new ComposeNode("Text", str(text));
        n.onClick = Ui.clickOf(modifier);
        return c(composer).emit(n);
    }

    /** A container (Surface, Card, Box, Scaffold, ...): a node (tappable if onClick or a clickable modifier) with its slots inside. */
    public static ComposeNode container(Object composer, String type, Object onClick, Object modifier, Object scope, Object... slots) {
        p_2 cp = c(composer);
        ComposeNode n = new ComposeNode(type);
        n.onClick = onClick != null ? onClick : Ui.clickOf(modifier);
        cp.S(("box:" + type).hashCode());
        try {
            cp.emit(n, () -> { for (Object s : slots) Ui.slot(cp, s, scope); });
        } finally { cp.p(false); }
        return n;
    }

    /** Switch / Checkbox / RadioButton: a node with the state; a tap calls onCheckedChange(!checked) (or onClick). */
    public static ComposeNode toggle(Object composer, String type, boolean checked, Object onChange, Object modifier) {
        ComposeNode n = new ComposeNode(type);
        n.props.put("checked", checked);
        if (onChange instanceof kotlin.jvm.functions.Function1) {
            kotlin.jvm.functions.Function1 f = (kotlin.jvm.functions.Function1) onChange;
            n.onClick = (kotlin.jvm.functions.Function0<kotlin.Unit>) () -> { f.invoke(!checked); return kotlin.Unit.INSTANCE; };
            n.onValueChange = f;
        } else if (onChange instanceof kotlin.jvm.functions.Function0) {
            n.onClick = onChange;
        } else {
            n.onClick = Ui.clickOf(modifier);
        }
        return c(composer).emit(n);
    }

    /** Slider(value, onValueChange, ...): input(value) calls the change callback. */
    public static ComposeNode slider(Object composer, float value, Object onValueChange) {
        ComposeNode n = new ComposeNode("Slider", String.valueOf(value));
        n.onValueChange = onValueChange;
        return c(composer).emit(n);
    }

    /** A node without content (Icon, Image, Divider, progress...): recorded only when it says something or can be tapped. */
    public static void leaf(Object composer, String type, Object description, Object modifier) {
        Object click = Ui.clickOf(modifier);
        if (description == null && click == null) return;
        ComposeNode n = new ComposeNode(type, description == null ? null : str(description));
        n.onClick = click;
        c(composer).emit(n);
    }

    /** DropdownMenu(expanded, onDismissRequest, ..., content): its items only while expanded. */
    public static void menu(Object composer, boolean expanded, Object onDismiss, Object content) {
        if (!expanded) return;
        Ui.dialog(c(composer), "DropdownMenu", onDismiss, null, content);
    }

    /** DropdownMenuItem(text, onClick, ..., leadingIcon, trailingIcon): a tappable node with its slots. */
    public static ComposeNode menuItem(Object composer, Object text, Object onClick, Object modifier, Object... icons) {
        Object[] slots = new Object[icons.length + 1];
        slots[0] = text;
        System.arraycopy(icons, 0, slots, 1, icons.length);
        return container(composer, "DropdownMenuItem", onClick, modifier, null, slots);
    }

    /** AnimatedContent / Crossfade(targetState, ..., content(scope, state, composer, changed)): the content for the current state. */
    public static void stateContent(Object composer, String type, Object target, Object content) {
        p_2 cp = c(composer);
        cp.O(("content:" + type).hashCode(), target);
        try {
            if (content instanceof kotlin.jvm.functions.Function4) ((kotlin.jvm.functions.Function4) content).invoke(null, target, cp, 0);
            else if (content instanceof kotlin.jvm.functions.Function3) ((kotlin.jvm.functions.Function3) content).invoke(target, cp, 0);
        } finally { cp.p(false); }
    }

    /** AnimatedVisibility(visible, ..., content): the content while visible. */
    public static void visible(Object composer, boolean visible, Object content) {
        if (!visible) return;
        p_2 cp = c(composer);
        cp.S("visible".hashCode());
        try { Ui.slot(cp, content, null); } finally { cp.p(false); }
    }

    /** BackHandler(enabled, onBack): the root (or the current node) gets onBack as its "back" prop. */
    public static void backHandler(Object composer, boolean enabled, Object onBack) {
        if (enabled && onBack != null) c(composer).currentNode().props.put("back", onBack);
    }

    /** LazyColumn / LazyRow(..., content: LazyListScope.() -> Unit): every item is composed inside a list node. */
    public static ComposeNode lazyList(Object composer, String type, Object modifier, Object state, Object content) {
        p_2 cp = c(composer);
        t.g_2 scope = new t.g_2();
        if (content != null) ((kotlin.jvm.functions.Function1) content).invoke(scope);
        if (state instanceof t.w_2) ((t.w_2) state).g().p = ((t.w_2) state).g().m = scope.count();
        ComposeNode n = new ComposeNode(type);
        n.onClick = Ui.clickOf(modifier);
        cp.S(("lazy:" + type).hashCode());
        try { cp.emit(n, () -> scope.compose(cp)); } finally { cp.p(false); }
        return n;
    }

    /** A button under any name: N.Ui.button's node; a disabled button records enabled=false and takes no tap. */
    public static ComposeNode button(Object composer, String type, Object onClick, Object modifier, boolean enabled, Object content, Object scope) {
        ComposeNode n = Ui.button(c(composer), type, enabled ? onClick : null, modifier, content, scope);
        if (!enabled) n.props.put("enabled", false);
        return n;
    }

    /** A button whose content slots are given separately (segmented button: icon and label). */
    public static ComposeNode buttonSlots(Object composer, String type, Object onClick, Object modifier, boolean enabled, Object... slots) {
        ComposeNode n = container(composer, type, enabled ? onClick : null, modifier, null, slots);
        if (!enabled) n.props.put("enabled", false);
        return n;
    }

    /** Dialog / sheet under any composer name. */
    public static ComposeNode dialog(Object composer, String type, Object onDismiss, Object... slots) {
        return Ui.dialog(c(composer), type, onDismiss, null, slots);
    }
}
