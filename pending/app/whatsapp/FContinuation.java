/*
 * Suspension record for ActionHandler.applyRequest. The captured, label, ref and params fields
 * carry that call's values across suspensions. invokeSuspend stores the resumed value and calls
 * applyRequest again with this record.
 */
package app.whatsapp;

import B5.ContinuationImpl;

public final class FContinuation extends ContinuationImpl {
    public Object captured;
    public final ActionHandler owner;
    public String label;
    public String ref;
    public l6.w_2 params;
    public Object result;
    public int labelBits;
    public FContinuation(ActionHandler repository, ContinuationImpl baseContinuationImpl) {
        super(baseContinuationImpl);
        this.owner = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // mark the call as resumed
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.applyRequest(null, null, null, this);
    }
}
