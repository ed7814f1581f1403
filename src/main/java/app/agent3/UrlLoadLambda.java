/*
 * Checks, as a suspend lambda used as a two-argument predicate, whether an incoming string equals
 * a captured URL. create copies the captured URL and stores the incoming string on a fresh
 * instance, and invoke casts its first argument to String and runs the body once with Unit.
 */
package app.agent3;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UrlLoadLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $url;
    public Object value;

    public UrlLoadLambda(String $url, Continuation continuation) {
        super(2, continuation);
        this.$url = $url;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        UrlLoadLambda next = new UrlLoadLambda(this.$url, completion);
        next.value = value;
        return next;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((UrlLoadLambda) create((String) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure($result);
        // Intrinsics.areEqual treats two nulls as equal and a single null as unequal. The
        // comparison is exact and case-sensitive, so "a" against a captured "A" gives false.
        return Boolean.valueOf(Intrinsics.areEqual((String) this.value, this.$url));
    }
}
