/*
 * An immutable event marking the end of a turn, with a status, an optional error, and optional
 * thread and turn ids. It implements AgentEvent2.
 */
package app.agent2;

public final class TurnFinished implements AgentEvent2 {
    public final String status;
    public final String error;
    public final String threadId;
    public final String turnId;

    /**
     * Only status must be non-null, since hashCode guards error, threadId and turnId but not
     * status.
     */
    public TurnFinished(String status, String error, String threadId, String turnId) {
        this.status = status;
        this.error = error;
        this.threadId = threadId;
        this.turnId = turnId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TurnFinished)) {
            return false;
        }
        TurnFinished candidate = (TurnFinished)other;
        if (!J5.l_2.a(status, candidate.status)) {
            return false;
        }
        if (!J5.l_2.a(error, candidate.error)) {
            return false;
        }
        if (!J5.l_2.a(threadId, candidate.threadId)) {
            return false;
        }
        return J5.l_2.a(turnId, candidate.turnId);
    }

    @Override
    public int hashCode() {
        int result = status.hashCode();
        // A null error, threadId or turnId each adds 0, so two events that differ only by one of
        // these being null or empty still compare unequal.
        result = (31 * result) + (error == null ? 0 : error.hashCode());
        result = (31 * result) + (threadId == null ? 0 : threadId.hashCode());
        result = (31 * result) + (turnId == null ? 0 : turnId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TurnFinished(status=" + status + ", error=" + error + ", threadId=" + threadId + ", turnId=" + turnId + ')';
    }
}
