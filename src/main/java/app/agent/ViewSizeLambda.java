/*
 * Suspendable block that returns the width and height of the view from
 * HiddenBrowserTool.ensureWebView as a boxed pair. Each invoke builds a new instance through
 * create and runs it at once, so no state carries between calls.
 */
package app.agent;

import android.view.View;
import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ViewSizeLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Pair<Integer, Integer>>, Object> {
    public final HiddenBrowserTool this$0;

    public ViewSizeLambda(HiddenBrowserTool hiddenBrowserTool, Continuation continuation) {
        super(2, continuation);
        this.this$0 = hiddenBrowserTool;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ViewSizeLambda(this.this$0, continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Pair<Integer, Integer>> continuation) {
        return ((ViewSizeLambda) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows if the block was resumed with a failure, before the view is touched.
        ResultKt.throwOnFailure($result);
        View frame = this.this$0.ensureWebView();
        // View sizes are 0 until the view has been laid out, so a pair of zeros means not yet
        // measured rather than an error.
        return TuplesKt.to(Boxing.boxInt(frame.getWidth()), Boxing.boxInt(frame.getHeight()));
    }
}
