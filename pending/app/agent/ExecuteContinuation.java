/*
 * Suspension frame for AgentSession.execute. Its typed fields keep execute's working state between
 * suspensions, and this$0 is the session to resume.
 */
package app.agent;

import app.talvalix.text.ChatRequest;
import app.talvalix.text.ChatStep;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.internal.Ref;

public final class ExecuteContinuation extends ContinuationImpl {
    public AgentSession L$0;
    public ChatRequest L$1;
    public Ref.ObjectRef L$2;
    public Object L$3;
    public Object L$4;
    public ChatStep L$5;
    public Object L$6;
    public Ref.ObjectRef L$7;
    public int I$0;
    public int I$1;
    public int I$2;
    public int I$3;
    public Object result;
    public int label;
    public final AgentSession this$0;

    public ExecuteContinuation(AgentSession agentSession, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = agentSession;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // After the awaited work finishes, its result is stored and label's sign bit is set.
        // Execute then recognises this frame and continues from the saved point instead of
        // starting a new request.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.execute(null, this);
    }
}
