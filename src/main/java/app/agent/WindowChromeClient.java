/*
 * Handles new-window requests, page progress, permission prompts and JavaScript dialogs for the
 * owner's web view, and records the results in fields of the shared HiddenBrowserTool. A popup
 * from a tapped http or https link is loaded in place. Another popup is adopted into a child web
 * view, which becomes owner.detachedView, but only when it came from a user gesture and the owner
 * has a popupHost. Alerts, confirms and prompts are logged through addNotice. A confirm reads the
 * owner's one-shot deadline and then clears it.
 */
package app.agent;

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

import java.util.Locale;

/**
 * Chrome client for the hidden browser. Link popups to http(s) URLs are loaded in the same
 * view; other popup windows are adopted into a child web view. JavaScript dialogs are
 * answered without being shown, and permission requests are denied.
 */
public final class WindowChromeClient extends WebChromeClient {

    public final HiddenBrowserTool owner;
    public final String url;

    public WindowChromeClient(HiddenBrowserTool owner, String url) {
        this.owner = owner;
        this.url = url;
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean userGesture, Message resultMsg) {
        K5.l_2.e(view, "view");
        K5.l_2.e(resultMsg, "resultMsg");
        WebView.HitTestResult hit = view.getHitTestResult();
        K5.l_2.d(hit, "getHitTestResult(...)");
        String extra = hit.getExtra();
        // The hit extra becomes the target only if both checks pass: the hit type against the
        // anchor and image-anchor types, and the scheme against http and https. The scheme is
        // lowercased with Locale.ROOT, and a string with no scheme passes null.
        String intent = extra != null
            && v5.l_2.f0(new Integer[]{WebView.HitTestResult.SRC_ANCHOR_TYPE, WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE}).contains(hit.getType())
            && v5.m_2.x0(v5.l_2.f0(new String[]{"http", "https"}), Uri.parse(extra).getScheme() != null ? Uri.parse(extra).getScheme().toLowerCase(Locale.ROOT) : null)
            ? extra : null;
        if (intent != null) {
            view.loadUrl(intent);
            // Returning false tells WebView that no new window was made, so resultMsg is not sent
            // on this path.
            return false;
        }
        // A popup without a user gesture, or with no popupHost, falls through to return false and
        // is refused.
        if (userGesture && owner.getContainer() != null) {
            WebView.WebViewTransport transport = resultMsg.obj instanceof WebView.WebViewTransport
                ? (WebView.WebViewTransport) resultMsg.obj : null;
            if (transport != null) {
                // The old detached view is dealt with before the new popup takes its place in
                // owner.detachedView.
                owner.destroyDetached();
                WebView popup = new WebView(view.getContext());
                HiddenBrowserTool.configureWebView(popup, url);
                // With multiple windows off, pages in the child view do not reach onCreateWindow.
                popup.getSettings().setSupportMultipleWindows(false);
                popup.setWebViewClient(new app.agent3.SchemeFilterWebViewClient());
                popup.setWebChromeClient(new app.agent3.WindowCloseChromeClient(owner));
                // -1 is MATCH_PARENT for both width and height, so the popup fills the parent
                // view.
                view.addView(popup, new ViewGroup.LayoutParams(-1, -1));
                owner.setDetachedView(popup);
                transport.setWebView(popup);
            }
            // The message is sent even if obj held no transport, so every return of true is paired
            // with a reply.
            resultMsg.sendToTarget();
            return true;
        }
        return false;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        K5.l_2.e(view, "view");
        // Any value under 100 marks the owner as still loading. Only 100 clears the flag.
        owner.loading = newProgress < 100;
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        K5.l_2.e(request, "request");
        request.deny();
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        K5.l_2.e(callback, "callback");
        // Geolocation is refused for this origin, and because retain is false the answer is not
        // stored.
        callback.invoke(origin, false, false);
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        K5.l_2.e(view, "view");
        K5.l_2.e(result, "result");
        owner.recordSiteDialog("alert", message, "closed");
        // The alert is confirmed without any UI, and returning true marks the dialog as handled.
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        K5.l_2.e(view, "view");
        K5.l_2.e(result, "result");
        result.confirm();
        return true;
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        K5.l_2.e(view, "view");
        K5.l_2.e(result, "result");
        // Accepted only while the one-shot deadline lies in the future; the deadline is then cleared.
        boolean accept = SystemClock.uptimeMillis() < owner.acceptDialogsUntil;
        // Clearing makes the deadline single-use. With a deadline of 5000 and an uptime of 4000,
        // this confirm is accepted, but the next one sees 0 and is declined unless the deadline is
        // set again.
        owner.acceptDialogsUntil = 0L;
        owner.recordSiteDialog("confirm", message, accept ? "accepted" : "declined");
        if (accept) {
            result.confirm();
        } else {
            result.cancel();
        }
        return true;
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        K5.l_2.e(view, "view");
        K5.l_2.e(result, "result");
        owner.recordSiteDialog("prompt", message, "declined");
        // Prompts are always cancelled, so the page never gets an entered value.
        result.cancel();
        return true;
    }
}
