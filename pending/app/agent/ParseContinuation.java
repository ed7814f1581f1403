/*
 * Suspension frame for AgentSession.parse. Its fields keep parse's progress across suspensions,
 * and this$0 is the session it resumes.
 */
package app.agent;

import java.util.List;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public List L$4;
    public Object L$5;
    public Object result;
    public int label;
    public final AgentSession this$0;

    public ParseContinuation(AgentSession agentSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting label's sign bit tells parse to continue from this frame rather than start a new
        // call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.parse(null, null, null, this);
    }
}
