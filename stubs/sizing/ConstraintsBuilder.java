// Stand-in for a Compose type (renamed); members as its callers use them.
package sizing;

public class ConstraintsBuilder {
    public ConstraintsBuilder() {}
    public static long create(int p0, int p1, int p2, int p3) { return 0; }
    public static int maxAllowedForSize(int p0) { return 0; }
}
