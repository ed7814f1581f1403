package app.agent3;

/**
 * Suspension frame for AgentHost.runTask. It keeps the task, savedRef and a long across
 * suspension points.
 */
public final class MergeContinuation extends A5.c_2 {

    public AgentHost savedHost;

    public AgentTask savedTask;

    public J5.x_2 savedRef;

    public long savedLong;

    public Object result;

    public int label;

    public final AgentHost agentHost;

    public MergeContinuation(AgentHost agentHost, A5.c_2 c) {
        super(c);
        this.agentHost = agentHost;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flags a resumed call so the suspending method reuses this frame.
        this.label |= Integer.MIN_VALUE;
        return this.agentHost.runTask(null, null, this);
    }
}
