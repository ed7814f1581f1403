/*
 * Steps the hidden browser's WebView one page back in its history and reports the outcome as a
 * ToolResult. Nothing here suspends: invokeSuspend finishes at once, and invoke creates a fresh
 * instance and runs it directly.
 */
package app.agent3;

import android.webkit.WebView;
import app.agent2.ToolResult;

public final class GoBackCoroutine extends A5.i_2 implements I5.e_2 {
    public final HiddenBrowser hiddenBrowser;

    public GoBackCoroutine(HiddenBrowser hiddenBrowser, y5.c_2 dVar) {
        super(2, dVar);
        this.hiddenBrowser = hiddenBrowser;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 dVar) {
        return new GoBackCoroutine(this.hiddenBrowser, dVar);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((GoBackCoroutine) create((U5.B_2) obj, (y5.c_2) obj2)).invokeSuspend(t5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        z5.a_2 coroutineSingletons = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        R5.m_2 framePattern = HiddenBrowser.FRAME_ID_PATTERN;
        WebView webViewEnsureWebView = this.hiddenBrowser.ensureWebView();
        // With an empty back history no navigation happens, and the caller gets an explanatory
        // message instead of an error.
        if (webViewEnsureWebView.canGoBack()) {
            webViewEnsureWebView.goBack();
            return new ToolResult("went back", null, false, null, 14);
        }
        return new ToolResult("The hidden browser has no earlier page.", null, false, null, 10);
    }
}
