package app.ui;

/** Launched effect of PermissionScreensKt.setupContent: reports that the WhatsApp setup was opened. */
public final class SetupEffect implements J5.e_2 {
    public final AgentUiActions actions;
    public final Object completion;

    public SetupEffect(AgentUiActions actions, Object completion) {
        this.actions = actions;
        this.completion = completion;
    }
    @Override
    public final Object invoke(Object scope, Object continuation) {
        this.actions.onWhatsAppOpened.invoke();
        return u5.z_2.a;
    }
}
