/*
 * Applies one of two setups chosen by variant: to a V3.c_2 builder in e, and to an h5.e_2 theme in
 * h. Variant 0 reads state as N.c0_2 and source as K.f0_2. Any other variant reads source as B.G
 * and state as R3.l_2. Casts follow the variant, so a mismatched pair throws ClassCastException.
 */
package app.ui;

public final class ConfigAction extends g5.a_2 {
    public final int variant;
    public final Object source;
    public final Object state;

    public ConfigAction(int variant, Object source, Object state) {
        this.variant = variant;
        this.source = source;
        this.state = state;
    }

    @Override // g5.a_2
    public final void e(V3.c_2 builder) {
        switch (this.variant) {
            case 0:
                N.c0_2 mutableState = (N.c0_2) this.state;
                builder.d = new LinkClickHandler(this, (N.b0_2) mutableState);
                return;
            default:
                builder.c = new q5.a_2((B.G) this.source, (R3.l_2) this.state);
                return;
        }
    }

    @Override // g5.a_2
    public final void h(h5.e_2 theme) {
        switch (this.variant) {
            case 0:
                K.f0_2 colorScheme = (K.f0_2) this.source;
                theme.a = g0.J_2.E(colorScheme.a);
                theme.d = g0.J_2.E(colorScheme.f);
                theme.f = g0.J_2.E(colorScheme.q);
                // Color r is converted once and reused for both theme.g and theme.h.
                long sharedColor = colorScheme.r;
                theme.g = g0.J_2.E(sharedColor);
                theme.h = g0.J_2.E(sharedColor);
                theme.j = 0;
                // Six fixed factors descending from 1.65 to 1.0, with the last two equal.
                theme.k = new float[]{1.65f, 1.4f, 1.2f, 1.1f, 1.0f, 1.0f};
                return;
            default:
                R3.l_2 effects = (R3.l_2) this.state;
                // Only f, set to a fixed value, and g, taken from effects.b, are written; this
                // method leaves the other theme fields untouched.
                theme.f = -5654586;
                theme.g = effects.b;
                return;
        }
    }
}
