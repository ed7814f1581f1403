/*
 * Replays VoiceShowcaseKt.VoiceMeter with seven saved values and the current composer, setting bit
 * 0 of the saved changed value on every call.
 */
package app.ui;

public final class DialogLambda implements I5.e_2 {
    public final int changed;
    public final boolean enabled2;
    public final I5.a_2 onClick;
    public final I5.a_2 onDismiss;
    public final I5.c_2 state;
    public final ShowcaseRequest state2;
    public final boolean visible;

    /**
     * The fields don't follow the parameter names: onConfirm lands in onDismiss, content in state,
     * label in onClick and icon in visible, and invoke passes them back in constructor order.
     */
    public DialogLambda(ShowcaseRequest state, I5.a_2 onConfirm, boolean confirmEnabled, I5.c_2 content, I5.a_2 label, boolean icon, int changed2) {
        this.state2 = state;
        this.onDismiss = onConfirm;
        this.enabled2 = confirmEnabled;
        this.state = content;
        this.onClick = label;
        this.visible = icon;
        this.changed = changed2;
    }

    @Override
    public final Object invoke(final Object composerObject, final Object changedObject) {
        final N.p_2 $composer = (N.p_2) composerObject;
        int changed2 = N.d_2.X(this.changed | 1);
        boolean icon = this.visible;
        VoiceShowcaseKt.VoiceMeter(this.state2, this.onDismiss, this.enabled2, this.state, this.onClick, icon, $composer, changed2);
        return t5.z_2.a;
    }
}
