/*
 * Keeps the suspended state of LocationResolver.resolveCurrentArea so it can resume with the value
 * an awaited step delivered.
 */
package app.miri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class GraphContinuation extends ContinuationImpl {
    public Object result;
    public LocationResolver graph;
    public int label;
    public final LocationResolver owner;

    public GraphContinuation(LocationResolver graph, Continuation completion) {
        super(completion);
        this.owner = graph;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resuming records that value, sets the sign bit of label and calls resolveCurrentArea
        // again with this object.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveCurrentArea(this);
    }
}
