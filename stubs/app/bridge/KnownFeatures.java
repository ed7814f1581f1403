// Stand-in for androidx.webkit.internal.WebViewFeatureInternal constants (invented name); hands on
// to the real features: staticsAccess = MULTI_PROCESS, payloadAccess = WEB_MESSAGE_ARRAY_BUFFER.
package app.bridge;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

public final class KnownFeatures {
    public static final ApiFeature staticsAccess = WebViewFeatureInternal.MULTI_PROCESS;
    public static final ApiFeature payloadAccess = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER;

    private KnownFeatures() {
    }

    public static UnsupportedOperationException unsupported() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }
}
