/*
 * Immutable event carrying a thread id and a turn id; equality, hashing and the text form use both
 * fields.
 */
package app.agent2;

/** Event emitted when a turn starts in a thread. */
public final class TurnStarted implements AgentEvent2 {
    public final String threadId;

    public final String turnId;

    public TurnStarted(final String threadId, final String turnId) {
        this.threadId = threadId;
        this.turnId = turnId;
    }

    @Override
    public final boolean equals(Object obj) {
        TurnStarted that;
        if (!(obj instanceof TurnStarted) || !J5.l_2.a(this.threadId, (that = (TurnStarted) obj).threadId) || !J5.l_2.a(this.turnId, that.turnId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Both ids must be non-null before hashing, because their hashCode is called directly. The
        // result is threadId's hash times 31 plus turnId's hash.
        return (this.threadId.hashCode() * 31) + this.turnId.hashCode();
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("TurnStarted(threadId=").append(this.threadId).append(", turnId="), this.turnId, ")");
    }
}
