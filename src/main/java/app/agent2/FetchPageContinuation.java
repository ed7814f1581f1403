/*
 * Holds the saved locals and resume point of a suspended QuerySession.fetchPage call, so resuming
 * re-enters fetchPage with this object as its continuation.
 */
package app.agent2;

import java.util.List;

/**
 * Suspended state of {@code QuerySession.fetchPage}.
 */
public final class FetchPageContinuation extends A5.ContinuationImpl {
    public QuerySession L$0;
    public app.miri.ContactLambda L$1;
    public kotlin.jvm.functions.Function0 L$2;
    public List L$3;
    public List L$4;
    public J5.x_2 L$5;
    /**
     * I$0 keeps fetchPage's int local, and L$0 to L$5 keep the session, callbacks, lists and other
     * object locals.
     */
    public int I$0;
    public Object result;
    public int label;
    public final QuerySession this$0;

    public FetchPageContinuation(QuerySession querySession, A5.ContinuationImpl completion) {
        super(completion);
        this.this$0 = querySession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as resumed from this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.fetchPage(null, null, this);
    }
}
