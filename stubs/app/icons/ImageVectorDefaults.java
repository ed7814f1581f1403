// Stand-in for a Compose type (renamed); members as its callers use them.
package app.icons;

public class ImageVectorDefaults {
    public static int defaultFillType;
    public ImageVectorDefaults() {}
}
