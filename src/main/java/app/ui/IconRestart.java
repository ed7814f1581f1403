package app.ui;

/**
 * Restart block of WeatherScreens.logoHeader: holds the icon (possibly the substituted default),
 * the changed flags and the defaults mask, and draws the header again with the forced bit 1.
 */
public final class IconRestart implements I5.e_2 {
    public final l0.f_2 icon;
    public final int changed;
    public final int defaults;
    public final int kind;

    public IconRestart(l0.f_2 icon, int changed, int defaults, int kind) {
        this.icon = icon;
        this.changed = changed;
        this.defaults = defaults;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object dirty) {
        ((Number) dirty).intValue();
        WeatherScreens.logoHeader(this.icon, (N.p_2) composer, N.d_2.X(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
