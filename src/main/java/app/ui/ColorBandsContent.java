package app.ui;

import java.util.List;

/**
 * ColorBands' surface content: one band per intro icon, in its colour pair (container, on-container),
 * showing the icon and its title; band i fades in once visibleBands passes i.
 */
public final class ColorBandsContent implements I5.e_2 {
    public final K.g0_2 colors;
    public final int visibleBands;
    public final int kind;
    public final List bands;

    public ColorBandsContent(K.g0_2 colors, int visibleBands, int kind, List bands) {
        this.colors = colors;
        this.visibleBands = visibleBands;
        this.kind = kind;
        this.bands = bands;
    }

    @Override
    public final Object invoke(Object composerArg, Object dirty) {
        N.p_2 composer = (N.p_2) composerArg;
        if ((((Number) dirty).intValue() & 3) == 2 && composer.x()) {
            composer.K();
            return kotlin.Unit.INSTANCE;
        }
        int count = Math.min(bands.size(), IntroIconsKt.icons.size());
        for (int i = 0; i < count; i++) {
            final t5.j_2 pair = (t5.j_2) bands.get(i);
            final PermissionItem item = IntroIconsKt.icons.get(i);
            IntroIconsKt.FadeIn(i < visibleBands, null, new V.b_2(1934389091 + i, (I5.e_2) (c, f) -> {
                N.p_2 inner = (N.p_2) c;
                long container = ((g0.s_2) pair.a).a, content = ((g0.s_2) pair.b).a;
                K.X3_2.a(androidx.compose.foundation.layout.c_2.d(Z.n_2.a, 1.0F), y.e_2.a(16), container, content, 0.0F, 0.0F, null,
                        new V.b_2(0, (I5.e_2) (c2, f2) -> {
                            N.p_2 band = (N.p_2) c2;
                            K.f4_2.b(q6.b_2.K(item.titleRes, band), null, content, 0L, null, null, null, 0L, null, null, 0L, 0,
                                    false, 0, 0, null, null, band, 0, 0, 131066);
                            return kotlin.Unit.INSTANCE;
                        }, true), inner, 12582912, 120);
                return kotlin.Unit.INSTANCE;
            }, true), composer, 384, 2);
        }
        return kotlin.Unit.INSTANCE;
    }
}
