/*
 * Holds the worker and resume value that WhatsAppActionWorker.doWork keeps across a suspension,
 * and calls doWork again with this object when resumed.
 */
package agent.phone.task;

import dev.dalmedor.app.whatsapp.WhatsAppActionWorker;

// Continuation state for WhatsAppActionWorker.doWork.
public final class WorkerActionContinuation extends A5.c_2 {
    public final WhatsAppActionWorker worker;
    public WhatsAppActionWorker savedWorker;
    public Object result;
    public int label;

    public WorkerActionContinuation(WhatsAppActionWorker worker,
                                            A5.c_2 completion) {
        super(completion);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label; doWork then receives only this continuation and no other
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
