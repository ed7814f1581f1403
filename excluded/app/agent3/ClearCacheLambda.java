/*
 * Runs as a suspend lambda that loads a captured URL into the HiddenBrowser's web view. invoke
 * calls create and then runs the body once with Unit, so each call works on its own instance; the
 * body never suspends and returns Unit.
 */
package app.agent3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ClearCacheLambda extends SuspendLambda implements Function2 {
    public final HiddenBrowser $controller;
    public final String $url;

    public ClearCacheLambda(HiddenBrowser hiddenBrowser, String url, Continuation continuation) {
        super(2, continuation);
        this.$controller = hiddenBrowser;
        this.$url = url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed in as value is not stored; only the captured browser and URL carry over
        // to the new instance.
        return new ClearCacheLambda(this.$controller, this.$url, completion);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        return ((ClearCacheLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // The loading flag is raised before loadUrl, so it is already true when the load starts.
        this.$controller.loading = true;
        this.$controller.ensureWebView().loadUrl(this.$url);
        return Unit.INSTANCE;
    }
}
