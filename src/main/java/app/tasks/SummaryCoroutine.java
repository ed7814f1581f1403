/*
 * The coroutine ActionHandler launches when a pending voice action is opened: it runs the
 * container's processErrorJob for that action in the launch's scope, which sends the action's
 * prompt to the conversation while the action is current and the voice connection is up.
 */
package app.tasks;

import app.voice.PendingAction;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;

public final class SummaryCoroutine extends SuspendLambda implements J5.e_2 {
    public Object L$0;
    public int label;
    public final AgentRuntime owner;
    public final PendingAction action;

    public SummaryCoroutine(AgentRuntime owner, PendingAction action, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SummaryCoroutine coroutine = new SummaryCoroutine(this.owner, this.action, continuation);
        coroutine.L$0 = obj;
        return coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SummaryCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            a1.d_2.o(obj);
            CoroutineScope scope = (CoroutineScope) this.L$0;
            this.label = 1;
            if (ProcessErrorJobKt.processErrorJob(this.owner, scope, this.action, this) == suspended) {
                return suspended;
            }
        } else {
            if (i != 1) {
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            a1.d_2.o(obj);
        }
        return Unit.INSTANCE;
    }
}
