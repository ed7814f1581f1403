/*
 * Holds the suspended state of AgentRuntime.prompt. Resuming saves the delivered value, sets the
 * sign bit of label and calls prompt with six nulls and this object, so inputs such as text,
 * messages, model, choice and capabilities can only be read back from these fields.
 */
package app.codex.session;

import app.agent2.DeviceCapabilities;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.List;

public final class PromptContinuation extends ContinuationImpl {
    public AgentRuntime agent;
    public String id;
    public Object config;
    public Object options;
    public Object session;
    public Object input;
    public AccessChoice choice;
    public String model;
    public String text;
    public List messages;
    public String name;
    public DeviceCapabilities capabilities;
    public Object result;
    public int label;
    public final AgentRuntime runtime;

    public PromptContinuation(AgentRuntime agentRuntime, ContinuationImpl completion) {
        super(completion);
        this.runtime = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The step number survives the OR, so label 4 becomes 0x80000004.
        this.label |= Integer.MIN_VALUE;
        return this.runtime.prompt(null, null, null, null, null, null, this);
    }
}
