// Stand-in for a Compose type (renamed); members as its callers use them.
package model;

public class Offsets {
    public Offsets() {}
    public static boolean isSpecified(long p0) { return f0.c_2.specified(p0); }
    /** Offset(x, y), packed. */
    public static long offsetOf(int p0, float p1) { return f0.c_2.pack(p0, p1); }
}
