/*
 * Holds resume state for AgentRuntime.upload. invokeSuspend records the value it is resumed with,
 * sets the top bit of label and calls upload with four nulls and this object. request, response,
 * transport, id, lock, text and payload are the fields a resumed call can draw on.
 */
package app.codex.session;

import app.agent2.VoiceTransport;
import k6.w_2;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class UploadContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public Object request;
    public Object response;
    public VoiceTransport transport;
    public String id;
    public Mutex lock;
    public String text;
    public w_2 payload;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public UploadContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.runtime.upload(null, null, null, null, this);
    }
}
