// Stand-in for a Compose type (renamed); members as its callers use them.
package geometry;

public class OffsetValue {
    public long packedValue;
    public OffsetValue() {}
    public OffsetValue(long p0) { this.packedValue = p0; }
    public static java.lang.Object minus(long p0, long p1) { return f0.c_2.pack(x(p0) - x(p1), y(p0) - y(p1)); }
    public static java.lang.Object plus(long p0, java.lang.Object p1) { long o = f0.c_2.unbox(p1); return f0.c_2.pack(x(p0) + x(o), y(p0) + y(o)); }
    /** Offset.times(operand): the offset p1 scaled by p0. */
    public static java.lang.Object times(float p0, java.lang.Object p1) { long o = f0.c_2.unbox(p1); return f0.c_2.pack(x(o) * p0, y(o) * p0); }
    public static float x(long p0) { return f0.c_2.x(p0); }
    public static float y(long p0) { return f0.c_2.y(p0); }
}
