package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class IntRecompose implements I5.e_2 {
    public final int changed;
    public final int kind;
    public IntRecompose(int changed, int kind) {
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        if (this.kind != 10) {
            throw new IllegalStateException("unknown restart kind " + this.kind);
        }
        IntroScreenKt.IntroPanel(N.d_2.X(this.changed | 1), (N.p_2) composer);
        return kotlin.Unit.INSTANCE;
    }
}
