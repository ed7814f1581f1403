package app.ui;

/** Restart block of an intro composable: runs it again with the stored arguments and changed | 1. */
public final class ToggleRecompose implements I5.e_2 {
    public final boolean checked;
    public final boolean enabled;
    public final I5.a_2 onToggle;
    public final int changed;
    public final int kind;
    public ToggleRecompose(boolean checked, boolean enabled, I5.a_2 onToggle, int changed, int kind) {
        this.checked = checked;
        this.enabled = enabled;
        this.onToggle = onToggle;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ((Number) force).intValue();
        IntroScreenKt.ToggleButton(this.checked, this.enabled, this.onToggle, (N.p_2) composer, N.d_2.X(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
