/*
 * An immutable event carrying the final text of a transcript entry for a thread and a role. It
 * implements AgentEvent.
 */
package app.agent2;

public final class TranscriptDone implements AgentEvent {
    public final String threadId;
    public final String role;
    public final String text;

    /**
     * threadId and text are checked non-null. role is not checked, yet hashCode calls
     * role.hashCode, so it needs to be non-null as well.
     */
    public TranscriptDone(String threadId, String role, String text) {
        J5.l_2.e(threadId, "threadId");
        J5.l_2.e(text, "text");
        this.threadId = threadId;
        this.role = role;
        this.text = text;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TranscriptDone)) {
            return false;
        }
        TranscriptDone candidate = (TranscriptDone)other;
        if (!J5.l_2.a(threadId, candidate.threadId)) {
            return false;
        }
        if (!J5.l_2.a(role, candidate.role)) {
            return false;
        }
        return J5.l_2.a(text, candidate.text);
    }

    @Override
    public int hashCode() {
        int result = threadId.hashCode();
        result = (31 * result) + role.hashCode();
        result = (31 * result) + text.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "TranscriptDone(threadId=" + threadId + ", role=" + role + ", text=" + text + ')';
    }
}
