// Part of the Compose stand-in: one node of the tree a frame records (texts, buttons, clickables,
// text fields, dialogs, sheets, layout nodes), with its handlers, so a test or the start can print it and tap.
package N;

import java.util.*;

public final class ComposeNode {
    public final String type;
    public String text;
    public final Map<String, Object> props = new LinkedHashMap<>();
    public final List<ComposeNode> children = new ArrayList<>();
    /** onClick (Function0), onValueChange (Function1), onDismissRequest (Function0) when given. */
    public Object onClick, onValueChange, onDismiss;

    public ComposeNode(String type) { this.type = type; }
    public ComposeNode(String type, String text) { this.type = type; this.text = text; }

    /** Calls the click handler. */
    public void click() {
        if (onClick == null) throw new IllegalStateException(type + " has no click handler");
        ((kotlin.jvm.functions.Function0<?>) onClick).invoke();
    }

    /** Calls the text field's change callback. */
    @SuppressWarnings("unchecked")
    public void input(Object value) {
        if (onValueChange == null) throw new IllegalStateException(type + " has no change callback");
        ((kotlin.jvm.functions.Function1<Object, ?>) onValueChange).invoke(value);
    }

    public void dismiss() { ((kotlin.jvm.functions.Function0<?>) onDismiss).invoke(); }

    /** All texts below this node, in order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        walk(n -> { if (n.text != null) out.add(n.text); });
        return out;
    }

    public void walk(java.util.function.Consumer<ComposeNode> f) {
        f.accept(this);
        for (ComposeNode c : children) c.walk(f);
    }

    /** First node (depth first) whose own text or whose descendants' text contains s and that has a click handler; else the first with the text. */
    public ComposeNode find(String s) {
        ComposeNode[] hit = {null, null};
        walk(n -> {
            if (hit[0] == null && n.onClick != null && String.join(" ", n.texts()).contains(s)) hit[0] = n;
            if (hit[1] == null && n.text != null && n.text.contains(s)) hit[1] = n;
        });
        return hit[0] != null ? hit[0] : hit[1];
    }

    /** Prints the tree; layout nodes without text or handlers are folded into their children. */
    public String print() { StringBuilder sb = new StringBuilder(); print(sb, 0); return sb.toString(); }

    private void print(StringBuilder sb, int depth) {
        boolean plain = type.equals("Layout") && text == null && onClick == null && onValueChange == null;
        if (!plain) {
            for (int i = 0; i < depth; i++) sb.append("  ");
            sb.append(type);
            if (text != null) sb.append(" \"").append(text).append('"');
            if (onClick != null) sb.append(" [click]");
            if (onValueChange != null) sb.append(" [input]");
            if (onDismiss != null) sb.append(" [dismiss]");
            if (!props.isEmpty()) sb.append(' ').append(props);
            sb.append('\n');
        }
        for (ComposeNode c : children) c.print(sb, plain ? depth : depth + 1);
    }

    @Override public String toString() { return print(); }
}
