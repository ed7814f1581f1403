package app.ui;

/**
 * Click actions over a screen state holder and the screen's actions. Kind 5, onOpen of the
 * announcement dialog: closes the dialog by clearing the holder and opens the announcement's link,
 * if it has one. Kind 2, the "See plans" text button of the account menu: closes the menu (its
 * expanded flag) and opens the plans, as the menu's plan chip does.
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
        if (kind == 2) {
            state.setValue(Boolean.FALSE);
            actions.onOpenPlans.invoke(app.ui.PlanSource.MENU);
            return u5.z_2.a;
        }
        notice.Announcement announcement = (notice.Announcement) state.getValue();
        state.setValue(null);
        if (announcement != null && announcement.link != null) {
            actions.onOpenPageInChrome.invoke(announcement.link);
        }
        return u5.z_2.a;
    }
}
