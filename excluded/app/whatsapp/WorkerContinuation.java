/*
 * Suspension record for WhatsAppActionWorker.doWork. worker is the instance to resume and
 * workerRef holds it between suspensions. invokeSuspend stores the resumed value and calls doWork
 * again with this record.
 */
package app.whatsapp;

import B5.ContinuationImpl;

import dev.dalmedor.app.whatsapp.WhatsAppActionWorker;

public final class WorkerContinuation extends ContinuationImpl {
    public final WhatsAppActionWorker worker;
    public WhatsAppActionWorker workerRef;
    public Object result;
    public int labelBits;
    public WorkerContinuation(WhatsAppActionWorker repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.worker = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
