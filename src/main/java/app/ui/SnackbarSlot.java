package app.ui;

import app.material.SnackbarQueue;

/**
 * The scaffold's snackbar host (kind 3): shows the message of the snackbar on show in the queue,
 * with its action as a button, and nothing while none is shown.
 */
public final class SnackbarSlot implements kotlin.jvm.functions.Function2 {
    public final int kind;
    public final SnackbarQueue snackbar;

    public SnackbarSlot(SnackbarQueue snackbar, int kind) {
        this.kind = kind;
        this.snackbar = snackbar;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        K.H3_2 shown = this.snackbar.current;
        if (shown != null) {
            N.Emit.text(composer, shown.message, null);
            if (shown.actionLabel != null) {
                // The action is a button: its tap answers the snackbar with ActionPerformed.
                String label = shown.actionLabel;
                N.Emit.button(composer, "TextButton", (I5.a_2) () -> {
                    this.snackbar.performAction();
                    return t5.z_2.a;
                }, null, true, (I5.e_2) (c, ch) -> {
                    N.Emit.text(c, label, null);
                    return t5.z_2.a;
                }, null);
            }
        }
        return t5.z_2.a;
    }
}
