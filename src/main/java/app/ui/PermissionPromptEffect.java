package app.ui;

/** Launched effect of the WhatsApp invite card: reports once that the invite was shown. */
public final class PermissionPromptEffect implements J5.e_2 {
    public final AgentUiActions actions;
    public final Object completion;

    public PermissionPromptEffect(AgentUiActions actions, Object completion) {
        this.actions = actions;
        this.completion = completion;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.actions.onWhatsAppInviteShown.invoke();
        return u5.z_2.a;
    }
}
