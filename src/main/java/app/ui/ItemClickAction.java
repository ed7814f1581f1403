package app.ui;

import app.talvalix.text.ResultItem;

/**
 * One tap action class for two lists, picked by kind.
 * Kind 0, a list row's tap (ItemListRowContent): runs onClick first, then selects the row's item
 * through the list's onSelectSession, so onClick's effects come before the selection.
 * Kind 1, a reminder of the My Day screen that belongs to a routine: opens the settings, where the
 * routines are listed. The actions hold no callback that shows one routine by its id, so routineId
 * is kept but does not pick the routine.
 */
public final class ItemClickAction implements I5.a_2 {
    public final int kind;
    public final J5.a_2 onClick;
    public final ActionList actions;
    public final ResultItem row;
    public final AgentUiActions uiActions;
    public final String routineId;

    public ItemClickAction(J5.a_2 onClick, ActionList actions, ResultItem row) {
        this.kind = 0;
        this.onClick = onClick;
        this.actions = actions;
        this.row = row;
        this.uiActions = null;
        this.routineId = null;
    }

    public ItemClickAction(AgentUiActions actions, String routineId, int kind) {
        this.kind = kind;
        this.onClick = null;
        this.actions = null;
        this.row = null;
        this.uiActions = actions;
        this.routineId = routineId;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.onClick.invoke();
            this.actions.onSelectSession.invoke(this.row.id);
        } else {
            this.uiActions.onOpenSettings.invoke();
        }
        return u5.z_2.a;
    }
}
