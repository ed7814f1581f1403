/*
 * Value record pairing an approval id and a numeric token with thread and turn ids and a U5.t_2
 * decision. Equality requires all five fields to match, and hashCode folds them together with 31
 * multipliers.
 */
package app.agent2;

public final class PendingLocalApproval {
    public final U5.t_2 decision;
    public final String id;
    public final long token;
    public final String threadId;
    public final String turnId;

    /**
     * Parameter order matches field use: id, token, threadId, turnId, then decision.
     */
    public PendingLocalApproval(String id, long token, String threadId, String turnId, U5.t_2 decision) {
        J5.l_2.e(threadId, "threadId");
        J5.l_2.e(turnId, "turnId");
        this.id = id;
        this.token = token;
        this.threadId = threadId;
        this.turnId = turnId;
        this.decision = decision;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PendingLocalApproval)) {
            return false;
        }
        PendingLocalApproval pendingLocalApproval = (PendingLocalApproval) obj;
        return this.id.equals(pendingLocalApproval.id) && this.token == pendingLocalApproval.token && J5.l_2.a(this.threadId, pendingLocalApproval.threadId) && J5.l_2.a(this.turnId, pendingLocalApproval.turnId) && this.decision.equals(pendingLocalApproval.decision);
    }

    @Override
    public final int hashCode() {
        // Folds id, token, threadId and turnId in constructor order with 31 multipliers, then adds
        // decision's hash last.
        return this.decision.hashCode() + B.b_2.a(B.b_2.a(l.c_2.d(this.token, this.id.hashCode() * 31, 31), 31, this.threadId), 31, this.turnId);
    }

    @Override
    public final String toString() {
        return "PendingLocalApproval(id=" + this.id + ", token=" + this.token + ", threadId=" + this.threadId + ", turnId=" + this.turnId + ", decision=" + this.decision + ")";
    }
}
