/*
 * Resume frame for the static ReplayEngine.replayState that keeps a serializable value and six
 * other slots across suspensions. On resume it stores the value, sets label's sign bit and calls
 * replayState with itself.
 */
package app.agent;

import java.io.Serializable;

public final class ReplayStateContinuation extends B5.c_2 {
    public Serializable L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public l6.w_2 L$6;
    public int label;
    public Object result;

    public ReplayStateContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplayEngine.replayState(null, null, null, null, null, null, null, null, this);
    }
}
