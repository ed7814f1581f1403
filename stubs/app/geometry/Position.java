// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class Position {
    public long packedValue;
    public Position() {}
    public static java.lang.Object getX(long p0) { return null; }
    public static java.lang.Object getY(long p0) { return null; }
    public static long plus(long p0, java.lang.Object p1) { return 0; }
}
