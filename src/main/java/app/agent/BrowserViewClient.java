/*
 * Connects WebView callbacks to HiddenBrowserTool. Page starts and history changes increment
 * pageRevision, and loading follows page start and finish. History changes are also posted to the
 * listener, and a crashed renderer releases the tool's frame.
 */
package app.agent;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import app.ui.HistoryUpdate;

import java.util.Locale;

public final class BrowserViewClient extends WebViewClient {
    public final HiddenBrowserTool owner;
    @Override
    public final void onPageStarted(WebView view, String url, Bitmap favicon) {
        owner.destroyDetached();
        owner.loading = true;
        owner.pageEpoch++;
    }
    @Override
    public final void onPageFinished(WebView view, String url) {
        owner.loading = false;
    }
    @Override
    public final void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
        owner.pageEpoch++;
        ReplyProxyHolder l = owner.listener;
        if (l != null) l.post(new HistoryUpdate(url, view.canGoBack()));
    }
    @Override
    public final boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
        WebView frame = owner.frameView();
        if (frame == view) {
            HiddenBrowserTool.release2(owner);
        }
        return true;
    }
    public BrowserViewClient(HiddenBrowserTool tool) { this.owner = tool; }
    /** Only http and https pages load in the view; any other scheme is blocked. */
    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        Iterable schemes = (Iterable) v5.l_2.f0(new String[]{"http", "https"});
        String scheme = request.getUrl().getScheme();
        return !v5.m_2.x0(schemes, scheme == null ? null : scheme.toLowerCase(Locale.ROOT));
    }
}
