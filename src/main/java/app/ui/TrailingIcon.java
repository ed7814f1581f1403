package app.ui;

/** Composable body of a small trailing icon (menu and chip marks): Icon(icon, description) sized 18. */
public final class TrailingIcon implements I5.e_2 {
    public final l0.f_2 icon;
    public final String description;

    public TrailingIcon(l0.f_2 icon, String description) {
        this.icon = icon;
        this.description = description;
    }

    @Override
    public Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            K.O0_2.b(icon, description, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 18), 0L, composer, 432, 8);
        }
        return u5.z_2.a;
    }
}
