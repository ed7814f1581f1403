// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class LocalTypography {
    public static app.node.CompositionLocalKey key = new app.node.CompositionLocalKey((kotlin.jvm.functions.Function0<ThemeHolder>) ThemeHolder::new);
    public LocalTypography() {}
}
