// Stand-in for androidx ExifInterface (renamed); reads through Android's own ExifInterface.
package exif;

import java.io.IOException;
import java.io.InputStream;

public class ExifReader {
    public static final boolean DEBUG = false;

    public final java.nio.ByteOrder byteOrder = java.nio.ByteOrder.BIG_ENDIAN;
    private final android.media.ExifInterface exif;

    public ExifReader(InputStream in) throws IOException {
        this.exif = new android.media.ExifInterface(in);
    }

    public ExifValue getAttribute(String tag) {
        String v = exif.getAttribute(tag);
        return v == null ? null : new ExifValue(v);
    }
}
