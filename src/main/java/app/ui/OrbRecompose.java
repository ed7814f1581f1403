package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class OrbRecompose implements I5.e_2 {
    public final long color;
    public final OrbMode mode;
    public final int size;
    public final Z.q_2 modifier;
    public final int changed;
    public OrbRecompose(long color, OrbMode mode, int size, Z.q_2 modifier, int changed) {
        this.color = color;
        this.mode = mode;
        this.size = size;
        this.modifier = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.IntroOrb(this.color, this.mode, this.size, this.modifier, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
