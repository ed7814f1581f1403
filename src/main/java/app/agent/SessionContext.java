package app.agent;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Chrome client of a popup window adopted by the hidden browser: when the page closes the popup
 * that the owner keeps as its detached view, the owner drops it.
 */
public final class SessionContext extends WebChromeClient {
    public final HiddenBrowserTool owner;

    public SessionContext(HiddenBrowserTool owner) {
        this.owner = owner;
    }

    @Override
    public final void onCloseWindow(WebView window) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(window, "window");
        if (window == owner.getDetachedView()) {
            owner.destroyDetached();
        }
    }
}
