package components;

/**
 * Body of PermissionScreensKt.iconLabelCard's surface: the icon, then the label in the body
 * typography. The tag names the card kind it was made for.
 */
public final class IconLabelContent implements J5.e_2 {
    public final int tag;
    public final l0.f_2 imageVector;
    public final String label;

    public IconLabelContent(int tag, l0.f_2 imageVector, String label) {
        this.tag = tag;
        this.imageVector = imageVector;
        this.label = label;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        N.p_2 composer = (N.p_2) p1;
        if ((((Integer) p2).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return u5.z_2.a;
        }
        long tint = ((K.f0_2) composer.k(K.h0_2.a)).a;
        K.O0_2.b(this.imageVector, null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 20), tint, composer, 48, 0);
        K.e4_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ((K.m4_2) composer.k(K.n4_2.a)).k, composer, 0, 0, 65534);
        return u5.z_2.a;
    }
}
