/*
 * Suspension record for ActionHandler.awaitReply. invokeSuspend saves the resumed value in result
 * and calls awaitReply again with this record, so it continues from label.
 */
package app.whatsapp;

import B5.ContinuationImpl;

public final class CResumeContinuation extends ContinuationImpl {
    public final ActionHandler owner;
    public int label;
    public Object result;
    public CResumeContinuation(ActionHandler repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.awaitReply(null, this);
    }
}
