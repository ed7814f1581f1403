/*
 * Deferred call that forwards its captured values and the given composer to
 * valueLimits.sessionContent, ignoring the integer argument.
 */
package app.ui;

public final class SessionContent implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final s.m0_2 session;
    public final boolean compact;
    public final l0.f_2 palette;
    public final String title;
    public final String subtitle;
    public final g0.s_2 icon;
    public final int width;
    public final int height;

    public SessionContent(s.m0_2 rowScope, boolean compact, l0.f_2 palette, String title, String subtitle, g0.s_2 icon, int width, int height) {
        // The field session is filled from the parameter rowScope.
        this.session = rowScope;
        this.compact = compact;
        this.palette = palette;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.width = width;
        this.height = height;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        N.p_2 composer = (N.p_2) obj;
        ((Number) obj2).intValue();
        // width gets bit 0 set before updateChangedFlags, so 2 becomes 3, while height is passed
        // unchanged as the last argument.
        valueLimits.sessionContent(this.session, this.compact, this.palette, this.title, this.subtitle, this.icon, composer, N.d_2.updateChangedFlags(this.width | 1), this.height);
        return kotlin.Unit.INSTANCE;
    }
}
