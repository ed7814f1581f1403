/*
 * Carries nextAction's saved locals (client, serializer, session), its label and the last result
 * across a suspension. invokeSuspend stores the resumed result and calls nextAction again with
 * this same object.
 */
package app.agent2;

// Suspension state for AgentRepository.nextAction.
public final class ActionContinuation extends A5.c_2 {
    public AgentRepository client;
    public int label;
    public d6.a_2 serializer;
    public QueuedTurn session;
    public Object result;
    public final AgentRepository this$0;

    public ActionContinuation(AgentRepository agentRepository, y5.c_2 continuation) {
        super(continuation);
        this.this$0 = agentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering; for example, label 1 becomes 0x80000001
        // (-2147483647).
        this.label |= Integer.MIN_VALUE;
        return this.this$0.nextAction(this);
    }
}
