/*
 * A suspendable task that asks the stored actions object for a preview bitmap and wraps it as an
 * image, or yields null when none comes back. Each invoke builds a fresh task through create and
 * runs its body once. The body has no suspension point, so it finishes within that same call.
 */
package app.ui;

import android.graphics.Bitmap;
import app.graphics.BitmapImage;
import continuation.Continuation2;
import core.Unit;
import functions.Function2;
import lambdas.SuspendLambda;
import results.ResultUtils;
import scope.CoroutineScope;
import suspension.CoroutineSingletons;

public final class BitmapLoadTask extends SuspendLambda implements Function2 {
    public final AgentUiActions source;

    /**
     * Arity 2 matches the scope and continuation pair that invoke receives.
     */
    public BitmapLoadTask(AgentUiActions agentUiActions, Continuation2 continuation) {
        super(2, continuation);
        this.source = agentUiActions;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new BitmapLoadTask(this.source, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((BitmapLoadTask) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the incoming result carries a failure, before any preview work happens.
        ResultUtils.throwOnFailure(result);
        // The preview supplier runs synchronously on the calling coroutine, and a non-Bitmap
        // return throws ClassCastException.
        Bitmap file = (Bitmap) this.source.browserPreview.invoke();
        if (file != null) {
            return new BitmapImage(file);
        }
        return null;
    }
}
