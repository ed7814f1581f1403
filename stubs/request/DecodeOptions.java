// Stand-in for Coil's Options (renamed): how a decode should come out.
package request;

import size.ScaleMode;
import size.TargetSize;

public class DecodeOptions {
    public final android.content.Context context;
    public android.graphics.Bitmap.Config config = android.graphics.Bitmap.Config.ARGB_8888;
    public android.graphics.ColorSpace colorSpace;
    public TargetSize size = TargetSize.ORIGINAL;
    public ScaleMode scale = ScaleMode.FIT;
    public boolean allowInexactSize = true;
    public boolean allowRgb565;
    public boolean premultiplied = true;

    public DecodeOptions(android.content.Context context) {
        this.context = context;
    }
}
