/*
 * An immutable event for a completed message. It carries the message text, the ids of the thread,
 * turn and item it belongs to, and an optional phase. It implements AgentEvent2, not AgentEvent.
 */
package app.agent2;

public final class MessageCompleted implements AgentEvent2 {
    public final String text;
    public final String threadId;
    public final String turnId;
    public final String itemId;
    public final String phase;

    /**
     * Nothing is checked here, but hashCode needs text, threadId, turnId and itemId to be
     * non-null. Only phase is null-guarded, and a null phase hashes to 0.
     */
    public MessageCompleted(String text, String threadId, String turnId, String itemId, String phase) {
        this.text = text;
        this.threadId = threadId;
        this.turnId = turnId;
        this.itemId = itemId;
        this.phase = phase;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MessageCompleted)) {
            return false;
        }
        MessageCompleted candidate = (MessageCompleted)other;
        if (!J5.l_2.a(text, candidate.text)) {
            return false;
        }
        if (!J5.l_2.a(threadId, candidate.threadId)) {
            return false;
        }
        if (!J5.l_2.a(turnId, candidate.turnId)) {
            return false;
        }
        if (!J5.l_2.a(itemId, candidate.itemId)) {
            return false;
        }
        return J5.l_2.a(phase, candidate.phase);
    }

    @Override
    public int hashCode() {
        // For example, two events that differ only in phase are unequal and usually hash apart,
        // since phase is the last term folded in.
        int result = text.hashCode();
        result = (31 * result) + threadId.hashCode();
        result = (31 * result) + turnId.hashCode();
        result = (31 * result) + itemId.hashCode();
        result = (31 * result) + (phase == null ? 0 : phase.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "MessageCompleted(text=" + text + ", threadId=" + threadId + ", turnId=" + turnId + ", itemId=" + itemId + ", phase=" + phase + ')';
    }
}
