/*
 * Agent event asking for approval of a request, identified by requestId, with a method name, a
 * details payload and optional thread and turn ids. Equality checks all five fields in turn, while
 * the hash is built from requestId, method, the details' a member and the two ids.
 */
package app.agent2;

/**
 * Approval request with its method and details.
 */
public final class Approval implements AgentEvent {
    public final String requestId;
    public final String method;
    public final k6.w_2 details;
    public final String threadId;
    public final String turnId;

    /**
     * Argument order differs from field order: details comes last here but sits between method and
     * threadId in equals, hashCode and toString, so callers must keep the positions straight.
     */
    public Approval(String requestId, String method, String threadId, String turnId, k6.w_2 details) {
        J5.Intrinsics.e(requestId, "requestId");
        this.requestId = requestId;
        this.method = method;
        this.details = details;
        this.threadId = threadId;
        this.turnId = turnId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Approval)) {
            return false;
        }
        Approval other = (Approval) o;
        if (!J5.Intrinsics.areEqual(requestId, other.requestId)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(method, other.method)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(details, other.details)) {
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
        int withMethod = B.b_2.a(requestId.hashCode() * 31, 31, method);
        // The details contribute through the hash of their a member, and the sum is multiplied by
        // 31 before the thread id is added.
        int withDetails = (details.a.hashCode() + withMethod) * 31;
        String threadId = this.threadId;
        // A null thread or turn id adds 0, so an approval without them still hashes from
        // requestId, method and details alone.
        int withThread = (withDetails + (threadId == null ? 0 : threadId.hashCode())) * 31;
        String turnId = this.turnId;
        return withThread + (turnId != null ? turnId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("Approval(requestId=").append(requestId).append(", method=").append(method)
                .append(", details=").append(details).append(", threadId=").append(threadId).append(", turnId="), turnId, ")");
    }
}
