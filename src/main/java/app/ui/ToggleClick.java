package app.ui;

/**
 * Connect handler of setupContent (tag 9) and advancedContent (tag 8): allows WhatsApp, with
 * calls and contacts when the extra-access flag in the state is on.
 */
public final class ToggleClick implements J5.a_2 {
    public final int tag;
    public final N.c0_2 extra;
    public final AgentUiActions actions;

    public ToggleClick(int tag, N.c0_2 extra, AgentUiActions actions) {
        this.tag = tag;
        this.extra = extra;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        this.actions.onWhatsAppAllow.invoke((Boolean) this.extra.getValue());
        return u5.z_2.a;
    }
}
