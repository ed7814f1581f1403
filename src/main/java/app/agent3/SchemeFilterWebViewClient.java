/*
 * Decides, for each navigation request in a WebView, whether the view loads the URL itself or the
 * request is overridden, going only by the URL's scheme.
 */
package app.agent3;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SchemeFilterWebViewClient extends WebViewClient {
    public SchemeFilterWebViewClient() {
        super();
    }

    // Only http and https links load inside the web view; any other scheme is overridden.
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(request, "request");
        Iterable allowed = (Iterable) u5.E.i0(new String[]{"http", "https"});
        String scheme = request.getUrl().getScheme();
        // Lowercasing with Locale.ROOT lets "HTTPS" match. A null scheme is not in the list, so
        // the method returns true for it, just as it does for "mailto".
        return !CollectionsKt.contains(allowed, scheme != null ? scheme.toLowerCase(Locale.ROOT) : null);
    }
}
