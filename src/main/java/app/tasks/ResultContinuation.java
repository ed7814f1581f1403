/*
 * Holds the suspension state for AgentRuntime.awaitActivityReady. On resume it stores the
 * delivered result, sets the top bit of state, and calls that method again with the owning runtime
 * and itself.
 */
package app.tasks;

public final class ResultContinuation extends B5.c_2 {
    public AgentRuntime runtime;
    public final AgentRuntime owner;
    public Object result;
    public int state;

    public ResultContinuation(AgentRuntime agentRuntime, B5.c_2 continuationImpl) {
        super(continuationImpl);
        this.owner = agentRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return AgentRuntime.awaitActivityReady(this.owner, this);
    }
}
