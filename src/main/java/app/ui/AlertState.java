package app.ui;

/**
 * onOpen of the announcement dialog (kind 5): closes the dialog by clearing the holder and opens
 * the announcement's link, if it has one.
 */
public final class AlertState implements I5.a_2 {
    public final int kind;
    public final N.c0_2 state;
    public final AgentUiActions actions;

    public AlertState(int kind, N.c0_2 state, AgentUiActions actions) {
        this.kind = kind;
        this.state = state;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        notice.Announcement announcement = (notice.Announcement) state.getValue();
        state.setValue(null);
        if (announcement != null && announcement.link != null) {
            actions.onOpenPageInChrome.invoke(announcement.link);
        }
        return u5.z_2.a;
    }
}
