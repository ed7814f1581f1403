/*
 * Replays ActionCards.DialogButtons with the nine values captured at construction, so a stored
 * lambda can draw the same dialog buttons again. The incoming changedArg is unboxed but ignored.
 * The flags come instead from changedFlags with bit 1 forced on and passed through N.d_2.Z.
 */
package app.ui;

public final class DialogButtonsContent implements J5.e_2 {
    public final AgentUiState uiState;
    public final PhoneControl phoneState;
    public final app.talvalix.text.Shape shape;
    public final J5.a_2 onOpen;
    public final String label;
    public final boolean enabled;
    public final J5.a_2 onConfirm;
    public final J5.a_2 onDismiss;
    public final int changedFlags;

    public DialogButtonsContent(AgentUiState uiState, PhoneControl phoneState, app.talvalix.text.Shape shape, J5.a_2 onOpen, String label, boolean enabled, J5.a_2 onConfirm, J5.a_2 onDismiss, int changedFlags) {
        this.uiState = uiState;
        this.phoneState = phoneState;
        this.shape = shape;
        this.onOpen = onOpen;
        this.label = label;
        this.enabled = enabled;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override // J5.e_2
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Integer) changedArg).intValue();
        int flags = N.d_2.Z(this.changedFlags | 1);
        ActionCards.DialogButtons(this.uiState, this.phoneState, this.shape, this.onOpen, this.label, this.enabled, this.onConfirm, this.onDismiss, composer, flags);
        return u5.z_2.a;
    }
}
