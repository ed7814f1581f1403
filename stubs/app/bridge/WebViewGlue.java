// Stand-in for androidx.webkit.internal.WebViewGlueCommunicator (invented name); factory hands on
// to WebViewGlueCommunicator.getFactory() when first used.
package app.bridge;

import androidx.webkit.internal.WebViewGlueCommunicator;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;

public final class WebViewGlue {
    public static final WebViewGlue factory = new WebViewGlue();

    private WebViewGlue() {
    }

    public StaticsBoundaryInterface getStatics() {
        return WebViewGlueCommunicator.getFactory().getStatics();
    }

    public String[] featureList() {
        return WebViewGlueCommunicator.getFactory().getWebViewFeatures();
    }
}
