// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ThemeLocals {
    public static app.node.ProvidableCompositionLocal typography = new app.node.ProvidableCompositionLocal();
    public ThemeLocals() {}
}
