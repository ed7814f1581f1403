package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class BackgroundRecompose implements I5.e_2 {
    public final long color;
    public final V.b_2 content;
    public final int changed;
    public final int kind;
    public BackgroundRecompose(long color, V.b_2 content, int changed, int kind) {
        this.color = color;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.IntroBackground(this.color, this.content, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
