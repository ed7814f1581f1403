// Stand-in for androidx.emoji2 FontRequestEmojiCompatConfig.FontRequestMetadataLoader (renamed): fetches the
// emoji font through the fetcher (the real FontProviderHelper); callback gets the result.
package fontload;

public class FontLoader {
    public final Object lock = new Object();
    public final android.content.Context context;
    public final androidx.core.provider.FontRequest request;
    public final fetch.FontFetcher fetcher;
    public workcore.ComparisonHelper callback;

    public FontLoader(android.content.Context context, androidx.core.provider.FontRequest request, fetch.FontFetcher fetcher) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.request = request;
        this.fetcher = fetcher;
    }

    /** The first font of the provider's answer; throws when the provider is missing or answers nothing. */
    public fonts.FontInfo fetchFont() {
        try {
            androidx.core.provider.FontsContractCompat.FontFamilyResult r = fetcher.fetchFonts(context, request);
            if (r.getStatusCode() != 0) throw new RuntimeException("fetchFonts failed (" + r.getStatusCode() + ")");
            androidx.core.provider.FontsContractCompat.FontInfo[] found = r.getFonts();
            if (found == null || found.length == 0) throw new RuntimeException("fetchFonts failed (empty result)");
            return fonts.FontInfo.of(found[0]);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new RuntimeException("provider not found", e);
        }
    }

    public void cleanUp() {
        synchronized (lock) {
            callback = null;
        }
    }
}
