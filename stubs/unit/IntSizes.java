// Stand-in for a Compose type (renamed); members as its callers use them.
package unit;

public class IntSizes {
    public IntSizes() {}
    public static long pack(java.lang.Object p0, java.lang.Object p1) { return 0; }
}
