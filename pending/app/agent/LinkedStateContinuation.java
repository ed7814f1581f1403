/*
 * Resume frame for the static ReplayEngine.linkedState that keeps the session store, a map, the
 * engine and two strings. Resuming stores the value, sets label's sign bit and calls linkedState
 * with itself.
 */
package app.agent;

import app.talvalix.text.SessionStore;
import java.util.LinkedHashMap;

public final class LinkedStateContinuation extends B5.c_2 {
    public SessionStore L$0;
    public LinkedHashMap L$1;
    public ReplayEngine L$2;
    public String L$3;
    public String L$4;
    public Object result;
    public int label;

    public LinkedStateContinuation(z5.c_2 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return ReplayEngine.linkedState(null, null, null, null, null, 0, this);
    }
}
