// Stand-in for a Compose type (renamed): Offset (x in the high 32 bits of packedValue, y in the low).
package app.geometry;

public class Position {
    public long packedValue;
    public Position() {}
    public static float getX(long p0) { return Float.intBitsToFloat((int) (p0 >> 32)); }
    public static float getY(long p0) { return Float.intBitsToFloat((int) p0); }
    public static long plus(long p0, long p1) {
        float x = getX(p0) + getX(p1), y = getY(p0) + getY(p1);
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }
}
