/*
 * Coroutine body that hands the stored Uri to the handler's keyguardCheck function and returns
 * whatever it yields. invoke makes a new instance for the given scope and runs it at once; the
 * body itself never suspends, and keyguardCheck's value is passed straight back.
 */
package app.miri;

import android.net.Uri;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class UriCallCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final NativeActionHandler handler;

    public UriCallCoroutine(NativeActionHandler nativeActionHandler, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.handler = nativeActionHandler;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // create copies handler and uri, so each run is independent of the instance it came from.
        return new UriCallCoroutine(this.handler, this.uri, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((UriCallCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Function1 keyguardCheck = this.handler.keyguardCheck;
        Uri uri = this.uri;
        // The uri must be non-null by now; a null fails here before keyguardCheck is called.
        Intrinsics.checkNotNull(uri);
        return keyguardCheck.invoke(uri);
    }
}
