/*
 * Suspension frame for AgentSession.load. Load is called in its static form, with the session
 * passed explicitly as the first argument.
 */
package app.agent;

import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {
    public AgentSession L$0;
    public Pair L$1;
    public Object result;
    public int label;
    public final AgentSession this$0;

    public LoadContinuation(AgentSession agentSession, Continuation continuation) {
        super(continuation);
        this.this$0 = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit on label marks a resumption, so load continues from this frame.
        this.label |= Integer.MIN_VALUE;
        return AgentSession.load(this.this$0, null, null, null, this);
    }
}
