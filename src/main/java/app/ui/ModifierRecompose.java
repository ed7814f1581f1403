package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class ModifierRecompose implements I5.e_2 {
    public final Z.q_2 modifier;
    public final int changed;
    public final int defaults;
    public final int kind;
    public ModifierRecompose(Z.q_2 modifier, int changed, int defaults, int kind) {
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.LtrWrapper(this.modifier, (N.p_2) composer, N.d_2.X(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
