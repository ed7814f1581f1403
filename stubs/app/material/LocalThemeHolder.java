// Stand-in for the theme's typography composition local (renamed); its default is the default ThemeHolder.
package app.material;

public class LocalThemeHolder {
    public static java.lang.Object key = new N.Y0_2((kotlin.jvm.functions.Function0<ThemeHolder>) ThemeHolder::new);
    public LocalThemeHolder() {}
}
