package app.ui;

/**
 * Label of the start/connect buttons (syncStatusCard 0, setupContent 1, advancedContent 2): a
 * progress note while busy, otherwise the action.
 */
public final class SyncButtonContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final WhatsAppUiState state;
    public final int tag;

    public SyncButtonContent(WhatsAppUiState state, int tag) {
        this.state = state;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        String text = this.state.busy ? "Connecting…" : this.tag == 0 ? "Link WhatsApp" : "Connect";
        return new TextRows.LabelBody(text).invoke(p1, p2);
    }
}
