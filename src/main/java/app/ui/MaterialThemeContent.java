package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Content of AppTheme.ThemeContent (kind 4): runs MaterialTheme with the chosen colour scheme and
 * typography around the screen's content. The font family is kept with it; the stand-in renderer
 * measures and draws no text, so it changes nothing visible.
 */
public final class MaterialThemeContent implements Function2 {
    public final K.g0_2 colorScheme;
    public final K.n4 typography;
    public final V.b_2 content;
    public final L0.r_2 fontFamily;
    public final int kind;

    public MaterialThemeContent(K.g0_2 colorScheme, K.n4 typography, V.b_2 content, L0.r_2 fontFamily, int kind) {
        this.colorScheme = colorScheme;
        this.typography = typography;
        this.content = content;
        this.fontFamily = fontFamily;
        this.kind = kind;
    }

    /** AppTheme2's copy names scheme, typography and font family under the other renaming map; the stand-in MaterialTheme reads neither. */
    public MaterialThemeContent(K.f0_2 colorScheme, K.m4_2 typography, V.b_2 content, L0.q_2 fontFamily, int kind) {
        this((K.g0_2) null, (K.n4) null, content, (L0.r_2) null, kind);
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        N.p_2 composer = (N.p_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 3) == 2 && composer.x()) {
            composer.K();
        } else {
            K.Q0_2.a(this.colorScheme, null, this.typography, this.content, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
