// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class VectorBuilder {
    public VectorBuilder() {}
    public VectorBuilder(java.lang.String p0, int p1, int p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public static void addPath(vector.VectorBuilder p0, java.util.List p1, java.lang.Object p2, java.lang.Object p3, float p4, java.lang.Object p5, float p6, float p7, int p8, int p9, float p10, int p11) { }
    public vector.ButtonSpec build() { return new vector.ButtonSpec(); }
}
