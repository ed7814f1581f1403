/*
 * Resume frame for the static ReplayEngine.replayStep, the largest in this set. It keeps the
 * engine, session store, strings, map, fifteen object slots, a long and two ints across
 * suspensions. Resuming stores the value in result, sets label's sign bit and calls replayStep
 * with itself.
 */
package app.agent;

import app.talvalix.text.SessionStore;
import java.io.Serializable;
import java.util.LinkedHashMap;

public final class ReplayStepContinuation extends B5.c_2 {
    public ReplayEngine L$0;
    public SessionStore L$1;
    public String L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public l6.w_2 L$5;
    public String L$6;
    public Object L$7;
    public Object L$8;
    public Object L$9;
    public Object L$10;
    public Object L$11;
    public Object L$12;
    public Serializable L$13;
    public Object L$14;
    public long J$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;

    public ReplayStepContinuation(B5.c_2 continuationImpl) {
        super(continuationImpl);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplayEngine.replayStep(null, null, null, null, null, null, this);
    }
}
