/*
 * Resumes the static AgentRuntime.poll, passing the runtime and this object. response, lock, items
 * and iterator are fields a resumed call can read.
 */
package app.codex.session;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

import java.util.Iterator;
import java.util.List;

public final class PollContinuation extends ContinuationImpl {
    public Object response;
    public Mutex lock;
    public List items;
    public Iterator iterator;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public PollContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR with Integer.MIN_VALUE flags the resume and keeps the step number, so 2 becomes
        // 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return AgentRuntime.poll(this.runtime, this);
    }
}
