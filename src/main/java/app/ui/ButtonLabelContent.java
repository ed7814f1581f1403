/*
 * Supplies the inner content of three button variants as one three-argument callback, chosen by
 * kind. Each branch reads the shared holder's busy flag and passes it, an icon, a localized label
 * and a color to AppStateUtils.ButtonContent. Kind 0 uses its own icon and a fixed color. Kind 1
 * and every other value share one icon and a color read through the composer, and differ only in
 * the label resource.
 */
package app.ui;

public final class ButtonLabelContent implements I5.f_2 {
    /**
     * Selects the branch in d: 0 and 1 are explicit, and any other value, negative ones included,
     * takes the default branch.
     */
    public final int kind;
    /**
     * Only its busy field is used, and it is read on each call to d rather than captured when the
     * object is built.
     */
    public final WhatsAppUiState holder;

    public ButtonLabelContent(WhatsAppUiState whatsAppUiState, int kind) {
        this.kind = kind;
        this.holder = whatsAppUiState;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0: {
                s.m0_2 rowScope = (s.m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                J5.l_2.e(rowScope, "$this$Button");
                int dirty = changed;
                // When neither bit of 6 is set in the incoming flags, bit 4 or bit 2 is added
                // depending on composer.f(rowScope); for example, changed 0 with f false gives
                // dirty 2.
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(rowScope) ? 4 : 2);
                }
                // Content is skipped only when bits 1, 2 and 16 read as 0, 1 and 1 and
                // composer.x() is true: dirty 18 or 22 gives 18 after masking with 19, while dirty
                // 2 or 19 always draws.
                if ((dirty & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    boolean busy = this.holder.busy;
                    l0.f_2 icon = a.a_2.t();
                    String string = q6.b_2.K(2131756366, composer);
                    g0.s_2 color = new g0.s_2(g0.s_2.c);
                    // Only the low bits dirty & 14 are forwarded; this branch also ORs in 196608,
                    // which the other two branches do not.
                    AppStateUtils.ButtonContent(rowScope, busy, icon, string, null, color, composer, 196608 | dirty & 14, 8);
                }
                return t5.z_2.a;
            }
            case 1: {
                s.m0_2 rowScope = (s.m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                J5.l_2.e(rowScope, "$this$Button");
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(rowScope) ? 4 : 2);
                }
                if ((dirty & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    boolean busy = this.holder.busy;
                    l0.f_2 icon = a2.q_2.l();
                    String string = q6.b_2.K(2131756310, composer);
                    // The color is looked up through the composer on every call instead of being
                    // fixed as in kind 0.
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    AppStateUtils.ButtonContent(rowScope, busy, icon, string, null, new g0.s_2(color), composer, dirty & 14, 8);
                }
                return t5.z_2.a;
            }
            default: {
                s.m0_2 rowScope = (s.m0_2) obj;
                N.p_2 composer = (N.p_2) obj2;
                int changed = ((Number) obj3).intValue();
                J5.l_2.e(rowScope, "$this$Button");
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty = changed | (composer.f(rowScope) ? 4 : 2);
                }
                if ((dirty & 19) == 18 && composer.x()) {
                    composer.K();
                } else {
                    boolean busy = this.holder.busy;
                    l0.f_2 icon = a2.q_2.l();
                    String string = q6.b_2.K(2131756414, composer);
                    long color = ((K.g0_2) composer.k(K.i0_2.a)).b;
                    AppStateUtils.ButtonContent(rowScope, busy, icon, string, null, new g0.s_2(color), composer, dirty & 14, 8);
                }
                return t5.z_2.a;
            }
        }
    }
}
