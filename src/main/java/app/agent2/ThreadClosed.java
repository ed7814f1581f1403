/*
 * AgentEvent reporting that a thread closed, with the thread id and an optional reason. Equality
 * and hashing cover both fields.
 */
package app.agent2;

import java.util.Objects;

public final class ThreadClosed implements AgentEvent {
    public final String threadId;
    public final String reason;

    public ThreadClosed(String threadId, String reason) {
        this.threadId = threadId;
        this.reason = reason;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ThreadClosed)) {
            return false;
        }
        ThreadClosed threadClosed = (ThreadClosed) obj;
        if (!Objects.equals(this.threadId, threadClosed.threadId)) {
            return false;
        }
        if (!Objects.equals(this.reason, threadClosed.reason)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int hashCode = this.threadId.hashCode() * 31;
        String reason = this.reason;
        // threadId must be non-null, and a null reason adds 0. toString prints the label "Closed"
        // rather than the class name.
        return hashCode + (reason == null ? 0 : reason.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("Closed(threadId=");
        sb.append(this.threadId);
        sb.append(", reason=");
        sb.append(this.reason);
        sb.append(")");
        return sb.toString();
    }
}
