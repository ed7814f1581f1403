package app.ui;

/** The session menu's delete entry (kind 0): closes the menu and asks for the delete confirmation. */
public final class DeleteAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final N.b0_2 expanded;
    public final N.b0_2 confirmShown;

    public DeleteAction(N.b0_2 expanded, N.b0_2 confirmShown, int kind) {
        this.kind = kind;
        this.expanded = expanded;
        this.confirmShown = confirmShown;
    }

    @Override
    public final Object invoke() {
        this.expanded.setValue(Boolean.FALSE);
        this.confirmShown.setValue(Boolean.TRUE);
        return kotlin.Unit.INSTANCE;
    }
}
