package app.ui;

/**
 * Content of ModelPickerKt.actionButton: a progress ring while showProgress is set, otherwise the
 * kind's icon in the animated ink color.
 */
public final class ComposerButtonContent implements I5.e_2 {
    public final int variant;
    public final ComposerButtonKind kind;
    public final N.Z0_2 ink;
    public final boolean showProgress;

    public ComposerButtonContent(int variant, ComposerButtonKind kind, N.Z0_2 ink, boolean showProgress) {
        this.variant = variant;
        this.kind = kind;
        this.ink = ink;
        this.showProgress = showProgress;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        long color = ((g0.s_2) ink.getValue()).a;
        Z.q_2 size = androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22);
        if (showProgress) {
            K.O0_2.b(p0.c_2.l, "progress", size, color, composer, 48, 0);
        } else {
            l0.f_2 icon = kind == ComposerButtonKind.VOICE ? p0.c_2.i
                    : kind == ComposerButtonKind.STOP ? p0.c_2.l : p0.c_2.a;
            K.O0_2.b(icon, kind.name(), size, color, composer, 48, 0);
        }
        return u5.z_2.a;
    }
}
