package app.ui;

/** Dismiss button of the plans promo dialog (kind 7): "Not now" clears the flag that shows the dialog. */
public final class ListeningState implements I5.e_2 {
    public final N.b0_2 visible;
    public final int kind;

    public ListeningState(N.b0_2 visible, int kind) {
        this.visible = visible;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if (!PlanTexts.skip(changed, composer)) {
            N.b0_2 state = this.visible;
            PlanTexts.textButton(() -> {
                state.setValue(Boolean.FALSE);
                return t5.z_2.a;
            }, "Not now", composer);
        }
        return t5.z_2.a;
    }
}
