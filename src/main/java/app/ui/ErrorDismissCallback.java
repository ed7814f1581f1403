package app.ui;

/** Confirm of the model error dialog: clears the error and retries. */
public final class ErrorDismissCallback implements J5.a_2 {
    public final int tag;
    public final N.c0_2 errorDialog;
    public final AgentUiActions actions;

    public ErrorDismissCallback(int tag, N.c0_2 errorDialog, AgentUiActions actions) {
        this.tag = tag;
        this.errorDialog = errorDialog;
        this.actions = actions;
    }

    @Override
    public final Object invoke() {
        this.errorDialog.setValue(null);
        this.actions.onRetry.invoke();
        return u5.z_2.a;
    }
}
