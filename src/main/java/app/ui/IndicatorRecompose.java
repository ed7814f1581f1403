package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class IndicatorRecompose implements I5.e_2 {
    public final int count;
    public final int current;
    public final int changed;
    public final long activeColor;
    public IndicatorRecompose(int count, int current, int changed, long activeColor) {
        this.count = count;
        this.current = current;
        this.changed = changed;
        this.activeColor = activeColor;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.PageIndicator(this.count, this.current, this.activeColor, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
