// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class LocalContentColorKey {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey();
    public static app.node.ProvidableCompositionLocal local = new app.node.ProvidableCompositionLocal();
    public static app.node.ProvidableCompositionLocal localColorScheme = new app.node.ProvidableCompositionLocal();
    public LocalContentColorKey() {}
}
