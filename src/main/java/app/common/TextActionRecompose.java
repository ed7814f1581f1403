package app.common;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class TextActionRecompose implements I5.e_2 {
    public final String text;
    public final I5.a_2 onClick;
    public final int changed;
    public final int kind;
    public TextActionRecompose(String text, I5.a_2 onClick, int changed, int kind) {
        this.text = text;
        this.onClick = onClick;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        app.ui.IntroScreenKt.HintCard(this.text, this.onClick, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
