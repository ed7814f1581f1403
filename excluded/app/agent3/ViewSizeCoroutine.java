/*
 * Coroutine body that returns the owner's web view size as a Pair of width then height, in pixels.
 * create makes a fresh instance for each call, and invoke runs it at once with Unit. The body has
 * no suspension point, so it finishes in one pass and never returns COROUTINE_SUSPENDED.
 */
package app.agent3;

import A5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import t5.Pair;
import t5.Unit;
import y5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import android.view.View;

/** Reads the web view's current width and height. */
public final class ViewSizeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HiddenBrowser owner;

    public ViewSizeCoroutine(HiddenBrowser owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ViewSizeCoroutine(owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope, so a caller must pass one.
        return ((ViewSizeCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        R5.m_2 framePattern = HiddenBrowser.FRAME_ID_PATTERN;
        View ensureWebView = this.owner.ensureWebView();
        // getWidth and getHeight return 0 until the view has been laid out, so early calls can
        // yield (0, 0).
        int width = ensureWebView.getWidth();
        Integer widthValue = new Integer(width);
        int height = ensureWebView.getHeight();
        Integer heightValue = new Integer(height);
        return new Pair(widthValue, heightValue);
    }
}
