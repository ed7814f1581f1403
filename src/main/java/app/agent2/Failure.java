/*
 * Failure event usable as both an AgentEvent and an AgentEvent2. It carries a message and, when
 * known, the thread and turn it came from, and equality and hashing cover all three fields.
 */
package app.agent2;

/**
 * Failure message, optionally tied to a thread and turn.
 */
public final class Failure implements AgentEvent, AgentEvent2 {
    public final String message;
    public final String threadId;
    public final String turnId;

    /**
     * Shortcut for a failure tied to no thread or turn, with both ids set to null.
     */
    public Failure(String message) {
        this(message, null, null);
    }

    public Failure(String message, String threadId, String turnId) {
        // Only message goes through this call, and hashCode calls message.hashCode() directly, so
        // message is the one field expected to be non-null.
        J5.Intrinsics.e(message, "message");
        this.message = message;
        this.threadId = threadId;
        this.turnId = turnId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure other = (Failure) o;
        if (!J5.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(turnId, other.turnId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both ids null the hash is message.hashCode() * 961, since each null id adds 0
        // before the next multiplication by 31.
        int result = message.hashCode() * 31;
        String threadId = this.threadId;
        int withThread = (result + (threadId == null ? 0 : threadId.hashCode())) * 31;
        String turnId = this.turnId;
        return withThread + (turnId != null ? turnId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("Failure(message=").append(message).append(", threadId=").append(threadId)
                .append(", turnId="), turnId, ")");
    }
}
