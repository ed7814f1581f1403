package app.ui;

/**
 * AnimatedContent body of the composer button (ComposeSlot2 kind 0): kind 0 draws the target icon,
 * size 24, tinted with the colour state's current value.
 */
public final class IconSlotContent implements I5.g_2 {
    public final N.X0_2 colorState;
    public final int kind;

    public IconSlotContent(N.X0_2 colorState, int kind) {
        this.colorState = colorState;
        this.kind = kind;
    }

    @Override
    public final Object f(Object scope, Object target, Object composerArg, Object changed) {
        N.p_2 composer = (N.p_2) composerArg;
        ((Number) changed).intValue();
        K.O0_2.b((l0.f_2) target, null, androidx.compose.foundation.layout.c_2.k(Z.n_2.a, 24), ((g0.s_2) this.colorState.getValue()).a,
                composer, 432, 0);
        return t5.z_2.a;
    }
}
