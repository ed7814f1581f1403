/*
 * Reacts to a page's request to close a window by destroying the controller's detached view, but
 * only when that view is the one closing.
 */
package app.agent3;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import kotlin.jvm.internal.Intrinsics;

public final class WindowCloseChromeClient extends WebChromeClient {
    public final app.agent.HiddenBrowserTool $controller;

    public WindowCloseChromeClient(app.agent.HiddenBrowserTool hiddenBrowser) {
        super();
        this.$controller = hiddenBrowser;
    }

    @Override // android.webkit.WebChromeClient
    public final void onCloseWindow(WebView window) {
        Intrinsics.checkNotNullParameter(window, "window");
        // This is an identity comparison: only the exact detached view instance triggers
        // destroyDetached, and any other window close is ignored.
        if (window == this.$controller.getDetachedView()) {
            this.$controller.destroyDetached();
        }
    }
}
