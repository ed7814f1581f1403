/*
 * The coroutine LazyValueProvider's stop-all action launches while the voice connection is up: it
 * ends the realtime conversation as a user stop, so no queued speech keeps playing after the run
 * was cancelled.
 */
package app.tasks;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class FlushQueueJob extends SuspendLambda implements J5.e_2 {
    public int label;
    public final AgentRuntime owner;

    public FlushQueueJob(AgentRuntime owner, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new FlushQueueJob(this.owner, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FlushQueueJob) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.label;
        if (i == 0) {
            a1.d_2.o(obj);
            this.label = 1;
            if (this.owner.voiceController.stopConversation(true, this) == suspended) {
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
