/*
 * Calls ButtonsKt.TopBar with the eight stored arguments in constructor order plus the composer,
 * and derives the flags from N.d_2.X(changedFlags | 1). The changed argument of invoke is only
 * unboxed, so a non-Integer value throws ClassCastException and null throws NullPointerException.
 */
package app.ui;

import app.agent2.UsageWindow;

public final class TopBarWrapper implements I5.e_2 {

    public final UsageWindow topBar;
    public final AgentUiState model;
    public final PhoneControl actions;

    public final I5.a_2 onBack;
    public final I5.a_2 onAction;
    public final String title;
    public final boolean showBack;
    public final I5.a_2 actionsSlot;

    /**
     * changedFlags is fixed at construction, and each invoke ORs in the lowest bit before N.d_2.X,
     * so every call passes the same flags.
     */
    public final int changedFlags;

    public TopBarWrapper(AgentUiState model,
                         PhoneControl actions,
                         UsageWindow topBar,
                         I5.a_2 onBack,
                         String title,
                         boolean showBack, I5.a_2 onAction, I5.a_2 actionsSlot, int changedFlags
    ) {
        this.model = model;
        this.actions = actions;
        this.topBar = topBar;
        this.onBack = onBack;
        this.title = title;
        this.showBack = showBack;
        this.onAction = onAction;
        this.actionsSlot = actionsSlot;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        ((Integer) changedObj).intValue();
        ButtonsKt.TopBar(this.model, this.actions, this.topBar, this.onBack, this.title, this.showBack, this.onAction, this.actionsSlot, (N.p_2) composerObj, N.d_2.X(this.changedFlags | 1));
        return t5.z_2.a;
    }
}
