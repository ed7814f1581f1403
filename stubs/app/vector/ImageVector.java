// Stand-in for a Compose type (renamed); members as its callers use them.
package app.vector;

public class ImageVector extends l0.f_2 {
    public ImageVector() {}
}
