// Stand-in for a Compose type (renamed); members as its callers use them.
package app.constraints;

public class ConstraintsUtil {
    public ConstraintsUtil() {}
    public static boolean hasBoundedHeight(long p0) { return false; }
    public static int maxHeight(long p0) { return 0; }
}
