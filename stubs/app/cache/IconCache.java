// Stand-in for a Compose type (renamed); members as its callers use them.
package app.cache;

public class IconCache {
    public static app.vector.VectorImage chatBubbleOutline = new app.vector.VectorImage();
    public IconCache() {}
}
