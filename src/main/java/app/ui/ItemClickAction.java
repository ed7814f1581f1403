package app.ui;

import app.talvalix.text.ResultItem;

/**
 * One tap action class for two lists, picked by kind.
 * Kind 0, a list row's tap (ItemListRowContent): runs onClick first, then selects the row's item
 * through the list's onSelectSession, so onClick's effects come before the selection.
 * Kind 1, a reminder of the My Day screen that belongs to a routine: opens the settings, where the
 * routines are listed. The actions hold no callback that shows one routine by its id, so routineId
 * is kept but does not pick the routine.
 * Kind 2, a mail notice of the My Day snapshot (AnimatedContentLambda): opens the mail by its Gmail id
 * through onBriefingMail. Its caller passes 0, its own number for the link form, which the
 * constructor does not take as the kind, so the row tap keeps kind 0.
 */
public final class ItemClickAction implements I5.a_2 {
    public final int kind;
    public final J5.a_2 onClick;
    public final ActionList actions;
    public final ResultItem row;
    public final AgentUiActions uiActions;
    public final String routineId;
    public final String linkId;

    public ItemClickAction(J5.a_2 onClick, ActionList actions, ResultItem row) {
        this.kind = 0;
        this.onClick = onClick;
        this.actions = actions;
        this.row = row;
        this.uiActions = null;
        this.routineId = null;
        this.linkId = null;
    }

    public ItemClickAction(AgentUiActions actions, String routineId, int kind) {
        this.kind = kind;
        this.onClick = null;
        this.actions = null;
        this.row = null;
        this.uiActions = actions;
        this.routineId = routineId;
        this.linkId = null;
    }

    public ItemClickAction(ActionList actions, String linkId, int linkKind) {
        this.kind = 2;
        this.onClick = null;
        this.actions = actions;
        this.row = null;
        this.uiActions = null;
        this.routineId = null;
        this.linkId = linkId;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 0) {
            this.onClick.invoke();
            this.actions.onSelectSession.invoke(this.row.id);
        } else if (this.kind == 2) {
            this.actions.onBriefingMail.invoke(this.linkId);
        } else {
            this.uiActions.onOpenSettings.invoke();
        }
        return u5.z_2.a;
    }
}
