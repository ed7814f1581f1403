// Stand-in for a Compose type (renamed); members as its callers use them.
package measure;

public class DensityConverter {
    public DensityConverter() {}
    public static java.lang.Object ceilToInt(float p0) { return null; }
}
