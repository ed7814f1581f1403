// Stand-in for a Compose type (renamed); members as its callers use them.
package geometry;

public class OffsetValue {
    public long packedValue;
    public OffsetValue() {}
    public OffsetValue(long p0) {}
    public static java.lang.Object minus(long p0, long p1) { return null; }
    public static java.lang.Object plus(long p0, java.lang.Object p1) { return null; }
    public static java.lang.Object times(float p0, java.lang.Object p1) { return null; }
    public static float x(long p0) { return 0; }
    public static float y(long p0) { return 0; }
}
