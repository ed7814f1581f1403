// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class ImageVectorBuilder {
    public ImageVectorBuilder() {}
    public ImageVectorBuilder(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public static void addPath(vector.ImageVectorBuilder p0, java.lang.Object p1, java.lang.String p2, graphics.SolidColorBrush p3, float p4, java.lang.Object p5, float p6, float p7, int p8, int p9, float p10, int p11) { }
    public vector.ImageVector build() { return new vector.ImageVector(); }
}
