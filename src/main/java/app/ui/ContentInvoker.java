/*
 * Calls ComposeUtils.StatusDot again with the captured color, modifier, size and enabled flag. The
 * dirty mask is passed with its lowest bit set through N.d_2.Z, and the defaults mask is passed
 * unchanged.
 */
package app.ui;

public final class ContentInvoker implements J5.e_2 {
    public final long $color;
    public final int $$dirty;
    public final boolean $enabled;
    public final int $$default;
    public final Z.q_2 $modifier;
    public final float $size;

    public ContentInvoker(long color, Z.q_2 modifier, float size, boolean enabled, int dirty, int defaults) {
        this.$color = color;
        this.$modifier = modifier;
        this.$size = size;
        this.$enabled = enabled;
        this.$$dirty = dirty;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerObject, Object changed) {
        N.p_2 composer = (N.p_2) composerObject;
        ((Integer) changed).intValue();
        AppStateUtils.statusDot(this.$color, this.$modifier, this.$size, this.$enabled, composer, N.d_2.Z(this.$$dirty | 1), this.$$default);
        return u5.z_2.a;
    }
}
