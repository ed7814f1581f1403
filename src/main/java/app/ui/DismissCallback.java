package app.ui;

/** Kind 5: going back from the follow-up sheet clears the pending follow-up, then runs onBack. */
public final class DismissCallback implements I5.a_2 {
    public final I5.a_2 onBack;
    public final N.b0_2 followUp;
    public final int kind;

    public DismissCallback(I5.a_2 onBack, N.b0_2 followUp, int kind) {
        this.onBack = onBack;
        this.followUp = followUp;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.followUp.setValue(null);
        this.onBack.invoke();
        return t5.z_2.a;
    }
}
