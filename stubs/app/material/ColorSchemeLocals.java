// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ColorSchemeLocals {
    public static app.node.ProvidableCompositionLocal localColorScheme = new app.node.ProvidableCompositionLocal();
    public ColorSchemeLocals() {}
}
