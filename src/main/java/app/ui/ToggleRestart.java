package app.ui;

/** Restart block of ModelPickerKt.toggleIcon. */
public final class ToggleRestart implements I5.e_2 {
    public final int changed;
    public final int kind;
    public final J5.a_2 onClick;
    public final boolean enabled;

    public ToggleRestart(int changed, int kind, J5.a_2 onClick, boolean enabled) {
        this.changed = changed;
        this.kind = kind;
        this.onClick = onClick;
        this.enabled = enabled;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ModelPickerKt.toggleIcon(enabled, onClick, (N.p_2) composer, N.d_2.X(changed | 1));
        return u5.z_2.a;
    }
}
