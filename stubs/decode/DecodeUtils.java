// Stand-in for Coil's DecodeUtils (renamed): the paint used to draw transformed bitmaps.
package decode;

public final class DecodeUtils {
    public static final android.graphics.Paint PAINT = new android.graphics.Paint(android.graphics.Paint.FILTER_BITMAP_FLAG);

    private DecodeUtils() {
    }
}
