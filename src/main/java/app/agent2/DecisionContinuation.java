/*
 * Keeps awaitDecision's saved value, key, lock and label while the call is suspended.
 * invokeSuspend records the resumed result, flags the label and re-enters awaitDecision with null
 * as its first argument.
 */
package app.agent2;

// Suspension state for AgentRepository.awaitDecision.
public final class DecisionContinuation extends A5.c_2 {
    public Object value;
    public String key;
    public d6.a_2 lock;
    public int label;
    public Object result;
    public final AgentRepository this$0;

    public DecisionContinuation(AgentRepository agentRepository, A5.c_2 continuationBase) {
        super(continuationBase);
        this.this$0 = agentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit is set before re-entry; for example, label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.awaitDecision(null, this);
    }
}
