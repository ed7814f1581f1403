// Stand-in for a Compose type (renamed); members as its callers use them.
package geometry;

public class SizeOps {
    public SizeOps() {}
    public static float height(java.lang.Object p0) { return f0.f_2.b(p0); }
    public static float width(java.lang.Object p0) { return f0.f_2.e(p0); }
}
