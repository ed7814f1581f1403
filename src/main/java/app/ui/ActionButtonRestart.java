package app.ui;

/** Restart block of ModelPickerKt.actionButton with its stored arguments and default bits. */
public final class ActionButtonRestart implements I5.e_2 {
    public final ComposerButtonKind kind;
    public final boolean enabled;
    public final J5.a_2 onClick;
    public final Z.q_2 modifier;
    public final boolean outlined;
    public final boolean showProgress;
    public final boolean altLabel;
    public final int changed;
    public final int defaults;

    public ActionButtonRestart(ComposerButtonKind kind, boolean enabled, J5.a_2 onClick, Z.q_2 modifier, boolean outlined,
            boolean showProgress, boolean altLabel, int changed, int defaults) {
        this.kind = kind;
        this.enabled = enabled;
        this.onClick = onClick;
        this.modifier = modifier;
        this.outlined = outlined;
        this.showProgress = showProgress;
        this.altLabel = altLabel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        ModelPickerKt.actionButton(kind, enabled, onClick, modifier, outlined, showProgress, altLabel, (N.p_2) composer,
                N.d_2.X(changed | 1), defaults);
        return u5.z_2.a;
    }
}
