/*
 * Resume frame for SessionTools.nodeSearch that keeps three object slots, a list, an iterator and
 * two ints, so a search loop can pick up where it suspended. Resuming re-enters nodeSearch after
 * setting label's sign bit.
 */
package app.agent;

import java.util.Iterator;
import java.util.List;

public final class NodeSearchContinuation extends B5.c_2 {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public List L$3;
    public Iterator L$4;
    public int I$0;
    public int I$1;
    public Object result;
    public int label;
    public final SessionTools this$0;

    public NodeSearchContinuation(SessionTools sessionTools, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.this$0 = sessionTools;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.nodeSearch(null, null, this);
    }
}
