// Stand-in for a Compose type (renamed); members as its callers use them.
package font;

public class DensityFunction {
    public DensityFunction() {}
    public DensityFunction(units.Density p0, int p1) {}
}
