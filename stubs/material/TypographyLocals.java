// Stand-in for a Compose type (renamed); members as its callers use them.
package material;

public class TypographyLocals {
    public static runtime.CompositionLocal localTypography = new runtime.CompositionLocal();
    public TypographyLocals() {}
}
