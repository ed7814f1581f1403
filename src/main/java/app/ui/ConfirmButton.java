package app.ui;

/**
 * Confirm button of a setup dialog: closes the dialog, then kind 0 (danger zone) deletes the
 * account and kind 1 (always-on) allows running in the background.
 */
public final class ConfirmButton implements J5.e_2 {
    public final int kind;
    public final N.c0_2 dialogVisible;
    public final AgentUiActions actions;

    public ConfirmButton(int kind, N.c0_2 dialogVisible, AgentUiActions actions) {
        this.kind = kind;
        this.dialogVisible = dialogVisible;
        this.actions = actions;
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
            if (this.kind == 0) {
                this.actions.onDeleteAccount.invoke();
            } else {
                this.actions.onAllowBackgroundRun.invoke();
            }
            return u5.z_2.a;
        }, S3.u0.W(android.R.string.ok, composer), composer);
        return u5.z_2.a;
    }
}
