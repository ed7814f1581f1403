package app.ui;

/** Content of the model header chip: its title in the given color, on one line. */
public final class HeaderContent implements I5.e_2 {
    public final String title;
    public final long color;
    public final int kind;

    public HeaderContent(String title, long color, int kind) {
        this.title = title;
        this.color = color;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        N.p_2 composer = (N.p_2) composerObject;
        if ((((Number) changedObject).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        Z.q_2 padded = androidx.compose.foundation.layout.a_2.l(Z.n_2.a, 12, 6);
        K.e4_2.b(title, padded, color, M5.a_2.p(14), null, null, null, 0L, null, null, 0L, 2, false, 1, 0, null, null,
                composer, 0, 3120, 120816);
        return u5.z_2.a;
    }
}
