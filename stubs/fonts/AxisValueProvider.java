// Stand-in for a Compose type (renamed); members as its callers use them.
package fonts;

public class AxisValueProvider {
    public AxisValueProvider() {}
    public AxisValueProvider(java.lang.Object p0, int p1) {}
}
