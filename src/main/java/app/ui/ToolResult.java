package app.ui;

import java.util.List;

/**
 * One band of the intro's colour bands: a rounded surface in the band's colour pair (container,
 * on-container) from bands at index, showing the intro icon's title.
 */
public final class ToolResult implements I5.e_2 {
    public final List bands;
    public final int index;
    public final K.g0_2 colors;
    public final PermissionItem item;

    public ToolResult(List bands, int index, K.g0_2 colors, PermissionItem item) {
        this.bands = bands;
        this.index = index;
        this.colors = colors;
        this.item = item;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) changed).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return t5.z_2.a;
        }
        t5.j_2 pair = (t5.j_2) this.bands.get(this.index);
        long container = ((g0.s_2) pair.a).a;
        long content = ((g0.s_2) pair.b).a;
        PermissionItem item = this.item;
        K.X3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), y.e_2.a(16), container, content, 0.0F, 0.0F, null,
                V.c_2.b(387406111, (I5.e_2) (c, f) -> {
                    N.p_2 band = (N.p_2) c;
                    K.f4_2.b(q6.b_2.K(item.titleRes, band), null, content, 0L, null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null, null, band, 0, 0, 131066);
                    return t5.z_2.a;
                }, composer), composer, 12582912, 120);
        return t5.z_2.a;
    }
}
