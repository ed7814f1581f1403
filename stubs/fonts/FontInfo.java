// Stand-in for androidx.core FontsContractCompat.FontInfo (renamed); the real class with its fields readable.
package fonts;

public class FontInfo extends androidx.core.provider.FontsContractCompat.FontInfo {
    public final android.net.Uri uri;
    public final int resultCode;

    public FontInfo(android.net.Uri uri, int ttcIndex, int weight, boolean italic, int resultCode) {
        super(uri, ttcIndex, weight, italic, resultCode);
        this.uri = uri;
        this.resultCode = resultCode;
    }

    public static FontInfo of(androidx.core.provider.FontsContractCompat.FontInfo f) {
        return new FontInfo(f.getUri(), f.getTtcIndex(), f.getWeight(), f.isItalic(), f.getResultCode());
    }
}
