// Stand-in for Coil's DecodeResult (renamed).
package decode;

public class DecodeResult {
    public final android.graphics.drawable.Drawable drawable;
    public final boolean isSampled;

    public DecodeResult(android.graphics.drawable.Drawable drawable, boolean isSampled) {
        this.drawable = drawable;
        this.isSampled = isSampled;
    }
}
