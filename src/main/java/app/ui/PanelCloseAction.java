package app.ui;

/** Closes the chat panel: its shown flag is set to false. */
public final class PanelCloseAction implements kotlin.jvm.functions.Function0 {
    public final app.node.MutableState panelShown;

    public PanelCloseAction(app.node.MutableState panelShown) {
        this.panelShown = panelShown;
    }

    @Override
    public final Object invoke() {
        this.panelShown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
