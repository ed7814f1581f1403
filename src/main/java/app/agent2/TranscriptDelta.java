/*
 * An immutable transcript event carrying a chunk of text for a thread and a role. It implements
 * AgentEvent.
 */
package app.agent2;

public final class TranscriptDelta implements AgentEvent {
    public final String threadId;
    public final String role;
    public final String delta;

    /**
     * Nothing is checked here, but hashCode calls hashCode on all three fields, so each must be
     * non-null.
     */
    public TranscriptDelta(String threadId, String role, String delta) {
        this.threadId = threadId;
        this.role = role;
        this.delta = delta;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptDelta)) {
            return false;
        }
        TranscriptDelta candidate = (TranscriptDelta)other;
        if (!J5.l_2.a(threadId, candidate.threadId)) {
            return false;
        }
        if (!J5.l_2.a(role, candidate.role)) {
            return false;
        }
        return J5.l_2.a(delta, candidate.delta);
    }

    @Override
    public int hashCode() {
        int result = threadId.hashCode();
        result = (31 * result) + role.hashCode();
        result = (31 * result) + delta.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TranscriptDelta(threadId=" + threadId + ", role=" + role + ", delta=" + delta + ')';
    }
}
