// The theme's composition locals as the settings sheets name them. `local` is the theme's palette local
// (AppTheme.paletteLocal: the palette ThemeContent provides, the light palette where nothing provides one); `key` the
// permissions sheets' colours, a default ThemeColors where nothing provides one.
package app.material;

public class LocalContentColorKey {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey((kotlin.jvm.functions.Function0<ThemeColors>) ThemeColors::new);
    public static app.node.ProvidableCompositionLocal local = app.ui.AppTheme.paletteLocal;
    /** The same palette local: the sheets read the palette as a ColorScheme through it. */
    public static app.node.ProvidableCompositionLocal localColorScheme = app.ui.AppTheme.paletteLocal;
    public LocalContentColorKey() {}
}
