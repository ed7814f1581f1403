// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorValue {
    public ColorValue() {}
    public static long fromLong(long p0) { return 0; }
    public static float luminance(java.lang.Object p0) { return 0; }
}
