// Stand-in for a Compose type (renamed); members as its callers use them.
package app.material;

public class TypographyLocals {
    public static app.node.ProvidableCompositionLocal localTypography = new app.node.ProvidableCompositionLocal();
    public TypographyLocals() {}
}
