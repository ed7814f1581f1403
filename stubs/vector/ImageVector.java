// Stand-in for a Compose type (renamed); members as its callers use them.
package vector;

public class ImageVector {
    public ImageVector() {}
}
