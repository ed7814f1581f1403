// Stand-in for a Compose type (renamed); members as its callers use them.
package model;

public class Offsets {
    public Offsets() {}
    public static boolean isSpecified(long p0) { return false; }
    public static long offsetOf(int p0, float p1) { return 0; }
}
