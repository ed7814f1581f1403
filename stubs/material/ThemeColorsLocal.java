// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class ThemeColorsLocal {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey();
    public ThemeColorsLocal() {}
}
