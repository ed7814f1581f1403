package app.ui;

import app.talvalix.text.ResultItem;

/** A list row's action (ItemListRowContent): kind 0 deletes the row's item through onDeleteSession. */
public final class ItemAction implements J5.a_2 {
    public final int kind;
    public final ActionList actions;
    public final ResultItem row;

    public ItemAction(int kind, ActionList actions, ResultItem row) {
        this.kind = kind;
        this.actions = actions;
        this.row = row;
    }

    @Override
    public final Object invoke() {
        this.actions.onDeleteSession.invoke(this.row.id);
        return u5.z_2.a;
    }
}
