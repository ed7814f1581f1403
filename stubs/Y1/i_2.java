// Stand-in for androidx.webkit.internal.WebViewFeatureInternal (renamed); c = the
// WEB_MESSAGE_PORT_POST_MESSAGE feature (c.a() = isSupported), a() = the unsupported exception.
package Y1;

import androidx.webkit.internal.WebViewFeatureInternal;

public final class i_2 {
    public static final Feature c = new Feature();

    private i_2() {
    }

    public static UnsupportedOperationException a() {
        return WebViewFeatureInternal.getUnsupportedOperationException();
    }

    public static final class Feature {
        public boolean a() {
            return WebViewFeatureInternal.WEB_MESSAGE_PORT_POST_MESSAGE.isSupported();
        }
    }
}
