/*
 * Resumes AgentRuntime.chat after a suspension by storing the delivered value and calling chat
 * again with this object, so chat can find its earlier inputs only in these fields.
 */
package app.codex.session;

import I5.c_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class ChatContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Object config;
    public Object options;
    public Object session;
    public List messages;
    public String name;
    public c_2 callback;
    public String text;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public ChatContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in Integer.MIN_VALUE sets the sign bit and keeps the low bits, so label 2 becomes
        // 0x80000002. Every other argument to chat is null.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.chat(null, null, null, null, null, null, this);
    }
}
