package app.ui;

/**
 * Content of ModelSheetKt.ActionButton: the icon for the button kind in the animated ink color; a
 * highlighted button also shows a small dot under the icon.
 */
public final class ActionButtonContent implements I5.e_2 {
    public final ComposerButtonKind kind;
    public final N.X0_2 ink;
    public final boolean highlighted;

    public ActionButtonContent(ComposerButtonKind kind, N.X0_2 ink, boolean highlighted) {
        this.kind = kind;
        this.ink = ink;
        this.highlighted = highlighted;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Integer) changedArg).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        Object icon;
        switch (kind) {
            case VOICE:
                icon = p0.c_2.i;
                break;
            case SEND:
                icon = p0.c_2.a;
                break;
            case STEER:
                icon = p0.c_2.l;
                break;
            default:
                icon = l3.b_2.d;
                break;
        }
        long color = ((g0.s_2) ink.getValue()).a;
        K.O0_2.b(icon, null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 22), color, composer, 432, 0);
        if (highlighted) {
            s.r_2.a(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 4), color, y.e_2.a),
                    composer, 0);
        }
        return t5.z_2.a;
    }
}
