package components;

import agent.phone.task.WhatsAppHistoryItem;
import app.ui.AgentUiActions;
import app.ui.PermissionItem;

/**
 * Click handlers of the WhatsApp setup rows: tag 26 asks for the row's permission
 * (onWhatsAppPermission with its request), tag 27 undoes a finished task by its id.
 */
public final class ClickActions implements J5.a_2 {
    public final int tag;
    public final AgentUiActions actions;
    public final Object item;

    public ClickActions(int tag, AgentUiActions actions, Object item) {
        this.tag = tag;
        this.actions = actions;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 26:
                this.actions.onWhatsAppPermission.invoke(((PermissionItem) this.item).request);
                break;
            default:
                this.actions.onWhatsAppUndo.invoke(((WhatsAppHistoryItem) this.item).id);
                break;
        }
        return u5.z_2.a;
    }
}
