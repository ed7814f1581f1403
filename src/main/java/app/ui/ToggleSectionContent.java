package app.ui;

import agent.phone.task.WhatsAppPhoneState;

/**
 * Section body of setupContent with the calls-and-contacts switch: once WhatsApp is allowed the
 * switch changes the stored calls permission, before that only the remembered local choice.
 */
public final class ToggleSectionContent implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    public final boolean extended;
    public final WhatsAppPhoneState phone;
    public final WhatsAppUiState state;
    public final AgentUiActions actions;
    public final N.c0_2 showExtra;

    public ToggleSectionContent(boolean extended, WhatsAppPhoneState phone, WhatsAppUiState state, AgentUiActions actions, N.c0_2 showExtra) {
        this.extended = extended;
        this.phone = phone;
        this.state = state;
        this.actions = actions;
        this.showExtra = showExtra;
    }

    @Override
    public final Object invoke(Object scope, Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        TextRows.title("Calls and contacts", composer);
        J5.c_2 onChange = v -> {
            if (this.phone.allowed) {
                this.actions.onWhatsAppCalls.invoke(v);
            } else {
                this.showExtra.setValue(v);
            }
            return u5.z_2.a;
        };
        N.Emit.toggle(composer, "Switch", this.extended, this.state.busy ? null : onChange, null);
        return u5.z_2.a;
    }
}
