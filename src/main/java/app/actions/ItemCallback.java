package app.actions;

import app.talvalix.text.ResultItem;
import app.ui.ActionList;

/** A list row's callback with a value (ItemListRowContent): kind 1 renames the row's item to the new title. */
public final class ItemCallback implements J5.c_2 {
    public final int kind;
    public final ActionList actions;
    public final ResultItem row;

    public ItemCallback(int kind, ActionList actions, ResultItem row) {
        this.kind = kind;
        this.actions = actions;
        this.row = row;
    }

    @Override
    public final Object invoke(Object title) {
        this.actions.onRenameSession.invoke(this.row.id, (String) title);
        return u5.z_2.a;
    }
}
