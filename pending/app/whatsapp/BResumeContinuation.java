/*
 * Suspension record for ActionHandler.resolve. The repository, key and label fields keep that
 * call's progress between suspensions. invokeSuspend stores the resumed value in result and calls
 * resolve again with this record.
 */
package app.whatsapp;

import B5.ContinuationImpl;

public final class BResumeContinuation extends ContinuationImpl {
    public final ActionHandler owner;
    public ActionHandler repository;
    public int label;
    public Object result;
    public String key;
    public BResumeContinuation(ActionHandler repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolve(null, this);
    }
}
