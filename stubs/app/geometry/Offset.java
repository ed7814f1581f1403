// Stand-in for a Compose type (renamed); members as its callers use them.
package app.geometry;

public class Offset {
    public java.lang.Object packed;
    public Offset() {}
    public static float unpackX(java.lang.Object p0) { return f0.c_2.e(p0); }
    public static float unpackY(java.lang.Object p0) { return f0.c_2.f(p0); }
}
