/*
 * A one-shot coroutine body that asks the runtime's settings store to undo one action, then
 * finishes the broadcast it was started from. invoke builds a fresh copy through create and runs
 * it straight away. invokeSuspend has no suspension point, so it completes in a single call.
 */
package agent.phone.task;

import android.content.BroadcastReceiver;

import app.tasks.AgentRuntime;

// Runs the undo for actionId, then finishes the pending broadcast.
public final class UndoReceiverTask extends A5.i_2 implements I5.e_2 {
    public final String actionId;
    public final AgentRuntime store;
    public final BroadcastReceiver.PendingResult pendingResult;

    public UndoReceiverTask(AgentRuntime agentRuntime, String str,
                     BroadcastReceiver.PendingResult pendingResult, y5.c_2 completion) {
        super(2, completion);
        this.store = agentRuntime;
        this.actionId = str;
        this.pendingResult = pendingResult;
    }

    @Override
    public final y5.c_2 create(Object obj, y5.c_2 completion) {
        // Makes a new task with the same runtime, action id and pending result, bound to the given
        // completion.
        return new UndoReceiverTask(this.store, this.actionId, this.pendingResult, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        UndoReceiverTask task = (UndoReceiverTask) create((U5.B_2) obj, (y5.c_2) obj2);
        t5.z_2 unit = t5.z_2.a;
        // Runs the fresh copy synchronously and returns unit without waiting on anything.
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        final BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        z5.a_2 suspended = z5.a_2.COROUTINE_SUSPENDED;
        Z1.c_2.w(obj);
        try {
            // The undo is keyed only by actionId.
            this.store.getSettingsStore().undo(this.actionId);
            return t5.z_2.a;
        } finally {
            // Sits in finally so the pending broadcast is finished even when undo throws; the
            // exception still propagates afterwards.
            pendingResult.finish();
        }
    }
}
