// Stand-in for Coil's BitmapFactoryDecoder (renamed): the decode itself runs in the app's merged
// DispatchThunk (kind 24) with Android's BitmapFactory.
package decode;

public class BitmapDecoder {
    /** Coil's ExifOrientationPolicy. */
    public enum ExifPolicy {
        IGNORE, RESPECT_PERFORMANCE, RESPECT_ALL
    }

    public final ImageSource source;
    public final request.DecodeOptions options;
    public final ExifPolicy exifPolicy;

    public BitmapDecoder(ImageSource source, request.DecodeOptions options, ExifPolicy exifPolicy) {
        this.source = source;
        this.options = options;
        this.exifPolicy = exifPolicy;
    }
}
