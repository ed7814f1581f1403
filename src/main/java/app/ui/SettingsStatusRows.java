package app.ui;

/**
 * The rows of the settings' status group: one row per kind with its summary, a tap handing the
 * row's action to the group's handler, and the divider between rows.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class SettingsStatusRows {
    private SettingsStatusRows() {
    }

    /**
     * One status row: the kind and its summary. With an action, a tap calls onAction(action).
     * optional marks a row that is not required. Default bits: 8 action, 16 optional.
     */
    public static final void statusItem(ContentKind kind, String summary, kotlin.jvm.functions.Function1 onAction, Object action, boolean optional,
            N.p_2 composer, int changed, int defaults) {
        if ((defaults & 8) != 0) {
            action = null;
        }
        if ((defaults & 16) != 0) {
            optional = false;
        }
        final Object rowAction = action;
        kotlin.jvm.functions.Function0 onClick = rowAction == null || onAction == null ? null
                : (kotlin.jvm.functions.Function0) () -> onAction.invoke(rowAction);
        N.ComposeNode n = N.Emit.container(composer, "ListItem", onClick, null, null,
                (I5.e_2) (c, ch) -> {
                    N.Emit.text(c, kind.name(), null);
                    N.Emit.text(c, summary, null);
                    return t5.z_2.a;
                });
        n.props.put("kind", kind.name());
        if (optional) {
            n.props.put("optional", true);
        }
    }

    /** The divider between two rows. */
    public static final void dividerSpacer(int changed, N.p_2 composer) {
        N.Emit.leaf(composer, "Divider", null, null);
    }

    /** The row kind of a checklist entry's type: the kind of the same name, else RUNTIME. */
    public static final ContentKind toWorkflowKind(Object type) {
        if (type instanceof Enum) {
            String name = ((Enum) type).name();
            for (ContentKind kind : ContentKind.values()) {
                if (kind.name().equals(name)) {
                    return kind;
                }
            }
        }
        return ContentKind.RUNTIME;
    }
}
