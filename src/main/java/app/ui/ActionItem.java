/*
 * Stores the arguments of one model option and, when invoked as a two-argument function, passes
 * them unchanged to ModelPickerKt.modelOption together with the current composer.
 */
package app.ui;

public final class ActionItem implements J5.e_2 {
    public final String title;
    public final J5.c_2 onAction;
    public final boolean enabled;
    public final boolean selected;
    public final String subtitle;
    public final r.k_2 style;
    public final e0.o_2 colors;
    public final int flags;

    public ActionItem(String title, J5.c_2 onAction, boolean enabled, boolean selected, String subtitle, r.k_2 style, e0.o_2 colors, int flags) {
        this.title = title;
        this.onAction = onAction;
        this.enabled = enabled;
        this.selected = selected;
        this.subtitle = subtitle;
        this.style = style;
        this.colors = colors;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        N.p_2 $composer = (N.p_2) composerObject;
        ((Integer) changed).intValue();
        // flags has its lowest bit forced on before N.d_2.Z, so the call always carries that bit
        // whatever was stored.
        ModelPickerKt.modelOption(this.title, this.onAction, this.enabled, this.selected, this.subtitle, this.style, this.colors, $composer, N.d_2.Z(this.flags | 1));
        return u5.z_2.a;
    }
}
