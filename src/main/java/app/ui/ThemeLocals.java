package app.ui;

/**
 * The theme's composition locals under the names the chat rows and cards read. LocalColorPalette is
 * the screen's colours (AppTheme2's palette); palette gives the rows' icon tint, the muted grey the
 * light and dark themes share.
 */
public abstract class ThemeLocals {
    public static final N.a1_2 LocalColorPalette = AppTheme2.LocalColorPalette;
    public static final N.a1_2 palette = new N.a1_2((J5.a_2) () -> new Palette(g0.J_2.d(4287598479L)));
}
