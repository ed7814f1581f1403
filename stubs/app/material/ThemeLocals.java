// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class ThemeLocals {
    /** The typography local; its default is the default text styles (ThemeHolder), as Material's has a default Typography. */
    public static app.node.ProvidableCompositionLocal typography = new app.node.ProvidableCompositionLocal((kotlin.jvm.functions.Function0<ThemeHolder>) ThemeHolder::new);
    public ThemeLocals() {}
}
