/*
 * Coroutine body of AgentRuntime.stopAll: launched on the runtime scope when everything is stopped
 * while the voice session is busy, it ends the voice session. create makes a fresh instance bound
 * to the same runtime; invoke runs it at once.
 */
package app.agent;

public final class AgentRuntime$stopAll$1 extends B5.i_2 implements I5.e_2 {
    public final AgentRuntime this$0;

    public AgentRuntime$stopAll$1(AgentRuntime agentRuntime, y5.c_2 continuation) {
        super(2, continuation);
        this.this$0 = agentRuntime;
    }

    @Override
    public final y5.c_2 create(Object value, y5.c_2 continuation) {
        return new AgentRuntime$stopAll$1(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AgentRuntime$stopAll$1 body = (AgentRuntime$stopAll$1) create(scope, (y5.c_2) continuation);
        t5.z_2 unit = t5.z_2.a;
        body.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        kotlin.ResultKt.throwOnFailure(result);
        this.this$0.voiceSession.stop(true);
        return t5.z_2.a;
    }
}
