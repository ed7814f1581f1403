/*
 * Coroutine body that calls WakeWordController.syncAndroidAutoSignal for the application once and
 * drops its return value. invoke creates a fresh instance for the given scope, runs the body at
 * once and returns Unit, so callers never see the sync result. It performs the same sync as
 * ProjectionLogger without the log line.
 */
package app.miri;

import app.voice.WakeWordController;

import dev.dalmedor.app.AgentApplication;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ProjectionStarter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AgentApplication application;

    public ProjectionStarter(AgentApplication agentApplication, Continuation continuation) {
        super(2, continuation);
        this.application = agentApplication;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        ProjectionStarter starter = (ProjectionStarter) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        starter.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return new ProjectionStarter(this.application, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The return value is not used here; ProjectionLogger logs the same call's value.
        WakeWordController.syncAndroidAutoSignal(this.application);
        return Unit.INSTANCE;
    }
}
