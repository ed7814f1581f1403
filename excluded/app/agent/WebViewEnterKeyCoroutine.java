/*
 * Focuses the hidden browser tool's WebView and presses Enter on it, returning whether the key-up
 * event was handled. It is a suspend block that takes two arguments. create copies the owner into
 * a fresh instance for each new continuation, and invoke builds one and runs it at once.
 * invokeSuspend does all the work in one step and never suspends.
 */
package app.agent;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.webkit.WebView;

public final class WebViewEnterKeyCoroutine extends B5.i_2 implements J5.e_2 {
    public final HiddenBrowserTool owner;

    public WebViewEnterKeyCoroutine(HiddenBrowserTool hiddenBrowserTool, z5.c_2 continuation) {
        super(2, continuation);
        this.owner = hiddenBrowserTool;
    }

    @Override
    public final z5.c_2 create(Object obj, z5.c_2 continuation) {
        return new WebViewEnterKeyCoroutine(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WebViewEnterKeyCoroutine) create((V5.B_2) obj, (z5.c_2) obj2)).invokeSuspend(u5.z_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        A5.a_2 coroutineSingletons = A5.a_2.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        S5.m_2 tags = HiddenBrowserTool.LOG_TAGS;
        WebView ensureWebView = this.owner.ensureWebView();
        // Focus is requested first so that the WebView is the focused view when the key events
        // arrive.
        ensureWebView.requestFocus();
        // Sends a key-down and key-up of KEYCODE_ENTER (66) to the WebView.
        long uptimeMillis = SystemClock.uptimeMillis();
        ensureWebView.dispatchKeyEvent(new KeyEvent(uptimeMillis, uptimeMillis, 0, 66, 0));
        // The key-up uses the key-down's time as its down time, so the two events read as a single
        // press. Action 0 is down and 1 is up, and only the key-up's result is returned.
        return Boolean.valueOf(ensureWebView.dispatchKeyEvent(new KeyEvent(uptimeMillis, SystemClock.uptimeMillis(), 1, 66, 0)));
    }
}
