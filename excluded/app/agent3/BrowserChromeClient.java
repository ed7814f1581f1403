/*
 * Answers the page-level events of a WebView tied to a HiddenBrowser without user interaction.
 * Geolocation and web permission requests are denied, and progress updates set the browser's
 * loading flag. JavaScript alert, confirm and prompt calls are settled at once and recorded
 * through HiddenBrowser.addMessage. A window-open request either loads the touched http(s) link in
 * the same view or, after a user gesture when the browser has a container, hands the page a new
 * child WebView stored as pendingWebView.
 */
package app.agent3;

import android.net.Uri;
import android.os.Message;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

import java.util.Locale;

public final class BrowserChromeClient extends WebChromeClient {
	public final HiddenBrowser browser;
	/**
	 * Passed to HiddenBrowser.configureSettings when a child window's WebView is built.
	 */
	public final String tag;

	public BrowserChromeClient(HiddenBrowser browser, String tag) {
		this.browser = browser;
		this.tag = tag;
	}

	@Override
	public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
		Intrinsics.checkNotNullParameter(callback, "callback");
		// The second false means the denial is not retained, so the same origin may ask again.
		callback.invoke(origin, false, false);
	}

	public void onProgressChanged(final WebView view, final int newProgress) {
		Intrinsics.checkNotNullParameter(view, "view");
		// Any value below 100 counts as still loading; BrowserViewClient.onPageFinished also
		// clears the flag.
		browser.loading = newProgress < 100;
	}

	public boolean onCreateWindow(final WebView view, final boolean isDialog, final boolean isUserGesture, final Message resultMsg) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(resultMsg, "resultMsg");
		String linkUrl = null;
		// The hit test describes the element last touched; for a link, its extra holds the URL,
		// which is reused instead of opening a separate window.
		WebView.HitTestResult target = view.getHitTestResult();
		Intrinsics.checkNotNullExpressionValue(target, "getHitTestResult(...)");
		String extra = target.getExtra();
		// Only a non-null extra from an anchor or image-anchor hit is considered as a link.
		if (extra != null && u5.E.i0(new Integer[]{WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE}).contains(target.getType())) {
			Iterable iterable = (Iterable) u5.E.i0(new String[]{"http", "https"});
			String scheme = Uri.parse(extra).getScheme();
			// Root-locale lower-casing makes "HTTPS" compare like "https" regardless of device
			// locale; a URL with no scheme gives null here.
			String lowerScheme = scheme != null ? scheme.toLowerCase(Locale.ROOT) : null;
			if (u5.m_2.b0(iterable, lowerScheme)) {
				linkUrl = extra;
			}

		}

		// When the scheme check passed, the link opens in the current view and false is returned,
		// so WebView creates no window and resultMsg is never sent.
		if (linkUrl != null) {
			view.loadUrl(linkUrl);
			return false;
		}
		// Without a user gesture or a container, false refuses the new window.
		if (isUserGesture && this.browser.container != null) {
			Object transport = resultMsg.obj;
			WebView.WebViewTransport webviewTransport = transport instanceof WebView.WebViewTransport ? (WebView.WebViewTransport) transport : null;
			if (webviewTransport != null) {
				HiddenBrowser hiddenBrowser = this.browser;
				String str = this.tag;
				hiddenBrowser.resetView();
				WebView webView = new WebView(view.getContext());
				HiddenBrowser.configureSettings(webView, str);
				// With multiple windows off, the child will not reach onCreateWindow for its own
				// popups.
				webView.getSettings().setSupportMultipleWindows(false);
				webView.setWebViewClient(new SchemeFilterWebViewClient());
				webView.setWebChromeClient(new WindowCloseChromeClient(hiddenBrowser));
				// Added inside the opener with -1 (match parent) for both width and height.
				view.addView(webView, new ViewGroup.LayoutParams(-1, -1));
				hiddenBrowser.pendingWebView = webView;
				webviewTransport.setWebView(webView);
			}
			// The message must be sent for WebView to finish the request; it is sent, and true
			// returned, even when obj was not a WebViewTransport and no child was made.
			resultMsg.sendToTarget();
			return true;
		}
		return false;
	}

	@Override
	public void onPermissionRequest(PermissionRequest request) {
		Intrinsics.checkNotNullParameter(request, "request");
		request.deny();
	}

	public boolean onJsAlert(final WebView view, final String url, final String message, final JsResult result) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(result, "result");
		// Logged with outcome "closed" and confirmed at once; returning true tells WebView the
		// dialog is handled, so none is shown.
		HiddenBrowser.addMessage(browser, "alert", message, "closed");
		result.confirm();
		return true;
	}

	public boolean onJsConfirm(final WebView view, final String url, final String message, final JsResult result) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(result, "result");
		// A confirm is accepted only before dialogDeadline in uptime millis: deadline 5000 at 4200
		// is accepted, at 5100 declined. Resetting it to 0 limits a deadline to one confirm, since
		// uptime is never below 0.
		boolean accept = SystemClock.uptimeMillis() < browser.dialogDeadline;
		browser.dialogDeadline = 0L;
		HiddenBrowser.addMessage(browser, "confirm", message, accept ? "accepted" : "declined");
		if (accept) {
			result.confirm();
		} else {
			result.cancel();
		}
		return true;
	}

	public boolean onJsPrompt(final WebView view, final String url, final String message, final String defaultValue, final JsPromptResult result) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(result, "result");
		// Prompts are always cancelled, so the page gets null rather than defaultValue.
		HiddenBrowser.addMessage(browser, "prompt", message, "declined");
		result.cancel();
		return true;
	}

	public boolean onJsBeforeUnload(final WebView view, final String url, final String message, final JsResult result) {
		Intrinsics.checkNotNullParameter(view, "view");
		Intrinsics.checkNotNullParameter(result, "result");
		// Confirming lets the page leave without any leave-page question.
		result.confirm();
		return true;
	}
}
