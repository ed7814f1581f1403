// Stand-in for a Compose type (renamed); members as its callers use them.
package app.agent2;

public class Offsets {
    public Offsets() {}
    public static boolean isSpecified(long p0) { return f0.c_2.specified(p0); }
    /** Offset(x, y), packed. */
    public static long offset(java.lang.Object p0, java.lang.Object p1) { return f0.c_2.pack(((Number) p0).floatValue(), ((Number) p1).floatValue()); }
}
