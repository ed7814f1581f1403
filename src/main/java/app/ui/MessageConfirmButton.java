package app.ui;

/** Confirm button of the account dialog: closes it and signs out; labelled with the given text. */
public final class MessageConfirmButton implements J5.e_2 {
    public final N.c0_2 dialogVisible;
    public final AgentUiActions actions;
    public final String label;
    public final int tag;

    public MessageConfirmButton(N.c0_2 dialogVisible, AgentUiActions actions, String label, int tag) {
        this.dialogVisible = dialogVisible;
        this.actions = actions;
        this.label = label;
        this.tag = tag;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Number) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        SetupLambdas.textButton(() -> {
            this.dialogVisible.setValue(Boolean.FALSE);
            this.actions.onSignOutMiri.invoke();
            return u5.z_2.a;
        }, this.label, composer);
        return u5.z_2.a;
    }
}
