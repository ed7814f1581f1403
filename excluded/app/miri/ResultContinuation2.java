/*
 * Keeps the suspended state of LocationResolver.resolveAddress, including the coordinates, a tool
 * name and a context object carried between its steps.
 */
package app.miri;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ResultContinuation2 extends ContinuationImpl {
    public Object input;
    public double latitude;
    public double longitude;
    public String toolName;
    public Object context;
    public Object result;
    public int label;
    public final LocationResolver owner;

    public ResultContinuation2(LocationResolver owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override

    public final Object invokeSuspend(Object obj) {
        // Resumption stores the delivered value and sets the sign bit of label. It then re-enters
        // resolveAddress with null for both explicit arguments and this object as continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.resolveAddress(null, null, this);
    }
}
