package app.ui;

/** Restart block of IntroIconsKt.FadeIn: reruns it with the same arguments and changed|1. */
public final class FadeInRecompose implements I5.e_2 {
    public final boolean started;
    public final Z.q_2 modifier;
    public final V.b_2 content;
    public final int changed;
    public final int defaults;

    public FadeInRecompose(boolean started, Z.q_2 modifier, V.b_2 content, int changed, int defaults) {
        this.started = started;
        this.modifier = modifier;
        this.content = content;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        IntroIconsKt.FadeIn(started, modifier, content, (N.p_2) composer, N.d_2.X(changed | 1), defaults);
        return kotlin.Unit.INSTANCE;
    }
}
