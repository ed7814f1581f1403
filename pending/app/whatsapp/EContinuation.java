/*
 * Suspension record for ActionHandler.handleState. The key and params fields survive suspensions.
 * invokeSuspend stores the resumed value in result and calls handleState again with this record to
 * continue.
 */
package app.whatsapp;

import B5.ContinuationImpl;

public final class EContinuation extends ContinuationImpl {
    public final ActionHandler owner;
    public l6.w_2 params;
    public Object result;
    public String key;
    public int labelBits;
    public EContinuation(ActionHandler repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.handleState(null, null, null, this);
    }
}
