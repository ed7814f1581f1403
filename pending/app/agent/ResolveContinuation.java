/*
 * Suspension frame for AgentSession.resolve. Its fields keep the call's progress while resolve
 * waits, and this$0 links back to the session that resumes.
 */
package app.agent;

import app.talvalix.text.WebTaskResult;
import java.io.Serializable;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ResolveContinuation extends ContinuationImpl {
    public AgentSession L$0;
    public WebTaskResult L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Serializable L$6;
    public Ref.ObjectRef L$7;
    public Ref.ObjectRef L$8;
    public long J$0;
    public int I$0;
    public boolean Z$0;
    public Object result;
    public int label;
    public final AgentSession this$0;

    public ResolveContinuation(AgentSession agentSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // When the awaited step completes, the result is saved and the sign bit of label is set,
        // so resolve recognises a resumption with this frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.resolve(null, null, null, null, null, null, this);
    }
}
