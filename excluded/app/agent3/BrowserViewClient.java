/*
 * Tracks navigation for a HiddenBrowser. Page start and finish set its loading flag, and both page
 * start and history updates bump pageVersion. History changes go to the browser's listener with
 * the URL and back-navigation state. A crashed renderer tears down the browser, and each request's
 * lower-cased scheme is checked against http and https to decide whether WebView may load it.
 */
package app.agent3;

import android.graphics.Bitmap;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ui.ChainedAction2;
import app.web.WebSession;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class BrowserViewClient extends WebViewClient {
	public void onPageStarted(final WebView view, final String url, final Bitmap favicon) {
		Intrinsics.checkNotNullParameter(view, "view");
		browser.resetView();
		browser.loading = true;
		int i = browser.pageVersion;
		// pageVersion is bumped here and again in doUpdateVisitedHistory, so it changes on either
		// event.
		browser.pageVersion++;
	}

	public void onPageFinished(final WebView view, final String url) {
		Intrinsics.checkNotNullParameter(view, "view");
		browser.loading = false;
	}

	public void doUpdateVisitedHistory(final WebView view, final String url, final boolean isReload) {
		Intrinsics.checkNotNullParameter(view, "view");
		int i = browser.pageVersion;
		browser.pageVersion++;
		CheckCoroutine listener = browser.listener;
		if (listener != null) {
			boolean canGoBack = view.canGoBack();
			// Nothing is emitted when no listener is set; otherwise it receives the URL and
			// whether the view can go back.
			listener.emit(new ChainedAction2(4, url, canGoBack));
		}
	}

	public boolean onRenderProcessGone(final WebView view, final RenderProcessGoneDetail detail) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(detail, "detail");
		HiddenBrowser owner = browser;
		WebSession session = owner.session;
		WebView knownWebView = session != null ? (WebView) session.view : null;
		// Only the session's own WebView triggers teardown, but true is returned for any view,
		// telling WebView the crash was handled so the app process is not killed.
		if (knownWebView == view) {
			HiddenBrowser.teardown(owner);
		}
		return true;
	}

	public boolean shouldOverrideUrlLoading(final WebView view, final WebResourceRequest request) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(request, "request");
		String scheme = request.getUrl().getScheme();
		// Returns the negation of the scheme check against http and https; true tells WebView not
		// to load the request.
		return !u5.m_2.b0(u5.E.i0(new String[]{"http", "https"}), scheme != null ? scheme.toLowerCase(Locale.ROOT) : null);
	}

	public final HiddenBrowser browser;

	public BrowserViewClient(final HiddenBrowser browser) {
		super();
		this.browser = browser;
	}
}
