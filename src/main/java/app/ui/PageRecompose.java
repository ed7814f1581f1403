package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class PageRecompose implements I5.e_2 {
    public final IntroPage page;
    public final boolean active;
    public final int changed;
    public final int kind;
    public PageRecompose(IntroPage page, boolean active, int changed, int kind) {
        this.page = page;
        this.active = active;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        if (this.kind == 1) {
            IntroScreenKt.GreetingPage(this.page, this.active, (N.p_2) composer, N.d_2.X(this.changed | 1));
        } else {
            IntroScreenKt.StackedPage(this.page, this.active, (N.p_2) composer, N.d_2.X(this.changed | 1));
        }
        return kotlin.Unit.INSTANCE;
    }
}
