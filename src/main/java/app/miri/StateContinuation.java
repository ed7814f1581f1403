/*
 * Keeps HeyMiriConnector.connect's state across suspensions. On resume it records the result, sets
 * the sign bit of labelBits, and calls connect again, passing itself.
 */
package app.miri;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StateContinuation extends ContinuationImpl {
    public HeyMiriConnector owner;
    public long stateBits;
    public Object result;
    public int labelBits;
    public final HeyMiriConnector outer;

    public StateContinuation(HeyMiriConnector heyMiriConnector, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.outer = heyMiriConnector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.outer.connect(this);
    }
}
