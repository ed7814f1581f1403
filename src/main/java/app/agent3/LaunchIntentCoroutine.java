/*
 * Coroutine body that calls handOff on the service's action gateway with the service's runId, then
 * starts the held intent as an activity. invokeSuspend does both steps and finishes at once with
 * Unit, without suspending.
 */
package app.agent3;

import android.content.Intent;
import A5.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import y5.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import t5.Unit;
import app.miri.NativeActionHandler;

public final class LaunchIntentCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ServiceContext service;
    public final Intent intent;

    public LaunchIntentCoroutine(ServiceContext service, Intent intent, Continuation continuation) {
        super(2, continuation);
        this.service = service;
        this.intent = intent;
    }

    @Override
    public final Continuation create(Object result, Continuation continuation) {
        return new LaunchIntentCoroutine(service, intent, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a fresh instance bound to the given continuation, runs its body directly with
        // Unit and returns Unit.
        LaunchIntentCoroutine coroutine = (LaunchIntentCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(result);
        // The hand-off comes before startActivity; 0x10000000 is FLAG_ACTIVITY_NEW_TASK, which
        // Android requires when an activity is started from a context that is not itself an
        // Activity.
        ServiceContext context = service;
        ((NativeActionHandler) context.actionGateway).handOff(context.runId);
        context.context.startActivity(intent.addFlags(0x10000000));
        return Unit.a;
    }
}
