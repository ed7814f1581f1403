// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class ColorBrush {
    public static java.lang.Object BLACK;
    public static java.lang.Object TRANSPARENT;
    public static long WHITE;
    public static long background;
    public static java.lang.Object black;
    public static java.lang.Object clear;
    public static long contrast;
    public static java.lang.Object defaultTint;
    public static int hashSeed;
    public static long iconTint;
    public static java.lang.Object transparent;
    public long value;
    public static long white;
    public ColorBrush() {}
    public ColorBrush(java.lang.Object p0) {}
    public static boolean areEqual(long p0, long p1) { return false; }
    public static java.lang.Object colorToString(long p0) { return null; }
    public static long withAlpha(java.lang.Object p0, java.lang.Object p1) { return 0; }
}
