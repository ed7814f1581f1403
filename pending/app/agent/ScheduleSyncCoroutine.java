/*
 * Runs one schedule sync from six inputs: a runtime status, agent settings, a list, two booleans
 * and a continuation. Only the status and settings reach the work; the list and booleans are cast
 * and then dropped. invoke copies the two needed values into a fresh instance and runs its body at
 * once, which hands them to AgentService.syncSchedule along with the service runtime's current
 * schedule state.
 */
package app.agent;

import app.runtime.AgentSettings;
import app.runtime.MainRuntimeStatus;

import dev.dalmedor.app.AgentService;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function6;

public final class ScheduleSyncCoroutine extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
    public MainRuntimeStatus status;
    public AgentSettings settings;
    public final AgentService service;

    public ScheduleSyncCoroutine(AgentService service, Continuation continuation) {
        super(6, continuation);
        this.service = service;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        MainRuntimeStatus mainRuntimeStatus = (MainRuntimeStatus) obj;
        AgentSettings agentSettings = (AgentSettings) obj2;
        List list = (List) obj3;
        ((Boolean) obj4).getClass();
        ((Boolean) obj5).getClass();
        Continuation continuation = (Continuation) obj6;
        // A new instance holds this call's status and settings, so the mutable fields of the
        // receiving instance are never shared between calls.
        ScheduleSyncCoroutine scheduleSync = new ScheduleSyncCoroutine(this.service, continuation);
        scheduleSync.status = mainRuntimeStatus;
        scheduleSync.settings = agentSettings;
        return scheduleSync.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        MainRuntimeStatus session = this.status;
        AgentSettings settings = this.settings;
        int stable = AgentService.$stable;
        AgentService agentService = this.service;
        // Nothing here suspends, so the result of syncSchedule is returned directly as the block's
        // result.
        return agentService.syncSchedule(session, settings, agentService.runtime().scheduleState);
    }
}
