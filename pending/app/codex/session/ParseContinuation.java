/*
 * Resumes AgentRuntime.parse, passing null for its one regular argument. response, events and text
 * are the fields a resumed call can read back.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ParseContinuation extends ContinuationImpl {
    public Object response;
    public Object events;
    public Object text;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ParseContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets bit 31 of label, so 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.parse(null, this);
    }
}
