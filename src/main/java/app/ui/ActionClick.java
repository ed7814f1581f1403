package app.ui;

/**
 * Button handlers of the WhatsApp setup screens: 18 opens WhatsApp for help, 19 opens the plans,
 * 20 and 21 retire the invite, 22 allows the linked phone again (resume setup).
 */
public final class ActionClick implements J5.a_2 {
    public final AgentUiActions actions;
    public final int tag;

    public ActionClick(AgentUiActions actions, int tag) {
        this.actions = actions;
        this.tag = tag;
    }

    @Override
    public final Object invoke() {
        switch (this.tag) {
            case 18:
                this.actions.onOpenWhatsApp.invoke();
                break;
            case 19:
                this.actions.onOpenPlans.invoke(null);
                break;
            case 22:
                this.actions.onWhatsAppAllow.invoke(Boolean.TRUE);
                break;
            default:
                this.actions.onWhatsAppInviteRetired.invoke();
                break;
        }
        return u5.z_2.a;
    }
}
