package app.ui;

import app.talvalix.text.ResultItem;

/**
 * A list row's tap (ItemListRowContent): runs onClick first, then selects the row's item through
 * the list's onSelectSession, so onClick's effects come before the selection.
 */
public final class ItemClickAction implements J5.a_2 {
    public final J5.a_2 onClick;
    public final ActionList actions;
    public final ResultItem row;

    public ItemClickAction(J5.a_2 onClick, ActionList actions, ResultItem row) {
        this.onClick = onClick;
        this.actions = actions;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        this.onClick.invoke();
        this.actions.onSelectSession.invoke(this.row.id);
        return u5.z_2.a;
    }
}
