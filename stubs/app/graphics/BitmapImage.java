// Stand-in for a Compose type (renamed); members as its callers use them.
package app.graphics;

public class BitmapImage {
    public BitmapImage() {}
    public BitmapImage(android.graphics.Bitmap p0) {}
}
