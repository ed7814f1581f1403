// Stand-in for kotlin.math.MathKt.ceil-to-int as Compose text uses it (renamed): ceil(value) as an int.
package measure;

public class DensityConverter {
    public DensityConverter() {}
    public static int ceilToInt(float p0) { return (int) Math.ceil(p0); }
}
