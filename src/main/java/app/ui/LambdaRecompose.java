package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class LambdaRecompose implements I5.e_2 {
    public final Object lambda;
    public final int changed;
    public final int kind;
    public LambdaRecompose(Object lambda, int changed, int kind) {
        this.lambda = lambda;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        if (this.kind == 4) {
            IntroScreenKt.IntroPager((I5.a_2) this.lambda, (N.p_2) composer, N.d_2.X(this.changed | 1));
        } else {
            IntroScreenKt.FullScreenBox((V.b_2) this.lambda, (N.p_2) composer, N.d_2.X(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
