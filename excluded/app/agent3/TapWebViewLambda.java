/*
 * Sends an Enter key press and release to the HiddenBrowser's web view from a suspend lambda,
 * after asking the view for focus. create rebinds the captured browser to a new completion, and
 * invoke runs the body once with Unit. The result is the boxed Boolean from dispatching the
 * release event.
 */
package app.agent3;

import android.os.SystemClock;
import android.view.KeyEvent;
import android.webkit.WebView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class TapWebViewLambda extends SuspendLambda implements Function2 {
    public final HiddenBrowser $browser;

    public TapWebViewLambda(HiddenBrowser hiddenBrowser, Continuation continuation) {
        super(2, continuation);
        this.$browser = hiddenBrowser;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new TapWebViewLambda(this.$browser, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((TapWebViewLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        WebView $this$apply = this.$browser.ensureWebView();
        // The return value of requestFocus is ignored, so the key events are sent even if the view
        // does not take focus.
        $this$apply.requestFocus();
        // Press and release the Enter key (code 66) in the web view.
        long now = SystemClock.uptimeMillis();
        // Action 0 is KeyEvent.ACTION_DOWN. This event uses the same time for its down time and
        // event time, and its dispatch result is discarded.
        $this$apply.dispatchKeyEvent(new KeyEvent(now, now, 0, 66, 0));
        // Action 1 is ACTION_UP with a fresh event time, so the release is stamped at or after the
        // press; only this dispatch's result is returned.
        return Boolean.valueOf($this$apply.dispatchKeyEvent(new KeyEvent(now, SystemClock.uptimeMillis(), 1, 66, 0)));
    }
}
