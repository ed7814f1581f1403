package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class OptionCardRecompose implements I5.e_2 {
    public final l0.f_2 icon;
    public final long accent;
    public final String title;
    public final String subtitle;
    public final boolean enabled;
    public final I5.a_2 onClick;
    public final int changed;
    public OptionCardRecompose(l0.f_2 icon, long accent, String title, String subtitle, boolean enabled, I5.a_2 onClick, int changed) {
        this.icon = icon;
        this.accent = accent;
        this.title = title;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.OptionCard(this.icon, this.accent, this.title, this.subtitle, this.enabled, this.onClick, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
