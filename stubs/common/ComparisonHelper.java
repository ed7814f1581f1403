// Stand-in for a Compose type (renamed); members as its callers use them.
package common;

public class ComparisonHelper {
    public ComparisonHelper() {}
    /** Size(width, height), packed. */
    public static java.lang.Object sizeOf(float p0, float p1) { return f0.c_2.pack(p0, p1); }
}
