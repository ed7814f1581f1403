// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class ByteData {
    public ByteData() {}
    public static long Offset(java.lang.Object p0, java.lang.Object p1) { return 0; }
}
