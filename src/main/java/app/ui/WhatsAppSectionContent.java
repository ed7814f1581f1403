package app.ui;

import agent.phone.task.WhatsAppHistoryItem;
import agent.phone.task.WhatsAppPhoneState;

/**
 * Section bodies of the WhatsApp setup screen: tag 9 draws the sync status card for the
 * WhatsAppUiState, tag 8 one task row per entry of the phone state's history.
 */
public final class WhatsAppSectionContent implements J5.f_2 {
    public final int tag;
    public final Object value;
    public final AgentUiActions actions;

    public WhatsAppSectionContent(int tag, Object value, AgentUiActions actions) {
        this.tag = tag;
        this.value = value;
        this.actions = actions;
    }

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        N.p_2 composer = (N.p_2) obj2;
        int dirty = ((Number) obj3).intValue();
        if ((dirty & 17) == 16 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        if (this.tag == 9) {
            PermissionScreensKt.syncStatusCard((WhatsAppUiState) this.value, this.actions, composer, 0);
        } else {
            for (Object item : ((WhatsAppPhoneState) this.value).history) {
                PermissionScreensKt.taskStatusRow((WhatsAppHistoryItem) item, this.actions, composer, 0);
            }
        }
        return u5.z_2.a;
    }
}
