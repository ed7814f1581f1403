// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class Offset {
    public java.lang.Object packed;
    public Offset() {}
    public static float unpackX(java.lang.Object p0) { return 0; }
    public static float unpackY(java.lang.Object p0) { return 0; }
}
