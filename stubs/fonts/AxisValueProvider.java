// Stand-in for the R8 lambda turning one FontVariation.Setting into "'axis' value" for a density (renamed);
// passed as the transform of the join helper (L0.H).
package fonts;

public class AxisValueProvider extends L0.H {
    public final java.lang.Object density;
    public AxisValueProvider() { this(null, 0); }
    public AxisValueProvider(java.lang.Object density, int kind) { this.density = density; }
}
