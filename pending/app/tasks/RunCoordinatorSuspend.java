/*
 * Six-argument suspend lambda behind J5.i_2: its d method takes a RetryFlag, a ConnectionState, a
 * list, two Booleans and a continuation. It copies only the run and voice values into a fresh
 * instance and then passes them, with the container's runDispatcher, to AgentService.handle,
 * returning that result.
 */
package app.tasks;

import app.run.ConnectionState;
import app.talvalix.text.RetryFlag;
import dev.dalmedor.app.AgentService;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.List;

public final class RunCoordinatorSuspend extends SuspendLambda implements J5.i_2 {
    /**
     * Set only on the copy made in d, never on the instance that receives the call.
     */
    public RetryFlag run;
    public ConnectionState voice;
    public final AgentService service;

    public RunCoordinatorSuspend(AgentService agentService, Continuation continuation) {
        super(6, continuation);
        this.service = agentService;
    }

    @Override
    public final Object d(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        RetryFlag retryFlag = (RetryFlag) obj;
        ConnectionState connectionState = (ConnectionState) obj2;
        List list = (List) obj3;
        ((Boolean) obj4).booleanValue();
        ((Boolean) obj5).booleanValue();
        Continuation continuation = (Continuation) obj6;
        // A new instance per call keeps each invocation's run and voice apart.
        RunCoordinatorSuspend runCoordinatorSuspend = new RunCoordinatorSuspend(this.service, continuation);
        runCoordinatorSuspend.run = retryFlag;
        runCoordinatorSuspend.voice = connectionState;
        return runCoordinatorSuspend.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        a1.d_2.o(obj);
        int notificationId = AgentService.NOTIFICATION_ID;
        // The dispatcher is read from the service's container on every call, not cached.
        return this.service.handle(this.run, this.voice, this.service.getContainer().runDispatcher);
    }
}
