package app.ui;

import agent.phone.task.WhatsAppHistoryItem;

/**
 * Restart block of PermissionScreensKt for one item and the actions: tag 19 redraws
 * taskStatusRow, tag 18 redraws syncStatusCard.
 */
public final class ItemBlock implements J5.e_2 {
    public final Object item;
    public final int changed;
    public final int tag;
    public final AgentUiActions actions;

    public ItemBlock(Object item, int changed, int tag, AgentUiActions actions) {
        this.item = item;
        this.changed = changed;
        this.tag = tag;
        this.actions = actions;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        int flags = N.d_2.X(this.changed | 1);
        if (this.tag == 18) {
            PermissionScreensKt.syncStatusCard((WhatsAppUiState) this.item, this.actions, composer, flags);
        } else {
            PermissionScreensKt.taskStatusRow((WhatsAppHistoryItem) this.item, this.actions, composer, flags);
        }
        return u5.z_2.a;
    }
}
