/*
 * Holds the saved locals of ReplayEngine.composite while it is suspended, and re-enters it on
 * resume. Those locals are the engine, strings, store, map, outcome and a counter.
 */
package app.agent;

import app.talvalix.text.SessionStore;
import java.util.LinkedHashMap;

public final class CompositeStateContinuation extends B5.c_2 {
    public ReplayEngine L$0;
    public String L$1;
    public SessionStore L$2;
    public String L$3;
    public LinkedHashMap L$4;
    public ReplayOutcome L$5;
    public int I$0;
    public int label;
    public Object result;

    public CompositeStateContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets only the top bit, so the step number in the low bits
        // stays intact.
        this.label |= Integer.MIN_VALUE;
        return ReplayEngine.composite(null, null, null, null, null, null, this);
    }
}
