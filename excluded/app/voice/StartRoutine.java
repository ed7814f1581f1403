/*
 * Two-argument suspend lambda that starts an AudioSessionOwner's engine. It finishes in a single
 * step without suspending and returns Unit.
 */
package app.voice;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class StartRoutine extends SuspendLambda implements Function2 {
    public final AudioSessionOwner session;

    public StartRoutine(AudioSessionOwner audioSessionOwner, Continuation continuation) {
        super(2, continuation);
        this.session = audioSessionOwner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a fresh instance bound to the same session, so separate launches never
        // share this coroutine's state.
        return new StartRoutine(this.session, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The first argument is cast to U5.B_2, and the body runs at once with Unit as the
        // resumption value.
        return ((StartRoutine) create((U5.B_2) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        // This runs only after Z1.c_2.w has processed the incoming value, so the engine starts
        // after that call returns normally.
        this.session.engine.start();
        return Unit.INSTANCE;
    }
}
