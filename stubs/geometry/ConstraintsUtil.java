// Stand-in for a Compose type (renamed); members as its callers use them.
package geometry;

public class ConstraintsUtil {
    public ConstraintsUtil() {}
    public static boolean hasBoundedWidth(long p0) { return false; }
    public static int maxHeight(long p0) { return 0; }
    public static int maxWidth(long p0) { return 0; }
    public static int minWidth(long p0) { return 0; }
}
