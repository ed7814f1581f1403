/*
 * Coroutine body that refreshes the Android Auto signal through
 * WakeWordController.syncAndroidAutoSignal and logs the returned value under the MiriDrive tag at
 * info level. invoke builds a fresh instance for the given scope, runs its body once and returns
 * Unit; the body never suspends.
 */
package app.miri;

import app.voice.WakeWordController;

import android.util.Log;

import dev.dalmedor.app.AgentApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectionLogger extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentApplication application;

    public ProjectionLogger(AgentApplication agentApplication, Continuation continuation) {
        super(2, continuation);
        this.application = agentApplication;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Whatever invokeSuspend returns is discarded; invoke always answers Unit.
        ProjectionLogger logger = (ProjectionLogger) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        logger.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ProjectionLogger(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The sync call runs while the message is built, so it happens even when info logging is
        // filtered out.
        Log.i("MiriDrive", "Android Auto projecting=" + WakeWordController.syncAndroidAutoSignal(this.application));
        return Unit.INSTANCE;
    }
}
