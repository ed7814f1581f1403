// Stand-in for a Compose type (renamed); members as its callers use them.
package app.painter;

public class ImagePainter {
    public ImagePainter() {}
}
