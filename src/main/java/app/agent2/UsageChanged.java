/*
 * Immutable event that reports a thread's token usage and its list of limits. The only constructor
 * takes a mask that can force usage or limits to null. Equality, hashing and the text form cover
 * all three fields, and hashing and the text form accept null in any of them.
 */
package app.agent2;

import java.util.ArrayList;
import java.util.List;

/** Event emitted when token usage or limits change. */
public final class UsageChanged implements AgentEvent2 {
    public final String threadId;

    public final TokenUsage usage;

    public final List limits;

    // Bits of mask select null defaults for usage and limits.
    public UsageChanged(String threadId, TokenUsage usage, ArrayList limits, int mask) {
        // Bit 2 sets usage to null and bit 4 sets limits to null; bit 1 is ignored, and threadId
        // is always taken as given. For example, mask 6 yields an event with only threadId set.
        TokenUsage usage1 = (mask & 2) != 0 ? null : usage;
        ArrayList limits1 = (mask & 4) != 0 ? null : limits;
        this.threadId = threadId;
        this.usage = usage1;
        this.limits = limits1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UsageChanged)) {
            return false;
        }
        final UsageChanged that = (UsageChanged)obj;
        if (!J5.l_2.a(this.threadId, that.threadId)) {
            return false;
        }
        if (!J5.l_2.a(this.usage, that.usage)) {
            return false;
        }
        if (!J5.l_2.a(this.limits, that.limits)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        final String threadId = this.threadId;
        // result is a zero that serves as the hash of a null limits list.
        final int result = 0;
        int hashCode;
        if (threadId == null) {
            hashCode = 0;
        }
        else {
            hashCode = threadId.hashCode();
        }
        final int result2 = hashCode * 31;
        final TokenUsage usage = this.usage;
        int hashCode2;
        if (usage == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = usage.hashCode();
        }
        // Fields combine as ((threadId hash × 31) + usage hash) × 31 + limits hash, with 0 for
        // each null, so an event with every field null hashes to 0.
        final int n = (result2 + hashCode2) * 31;
        final List limits = this.limits;
        int hashCode3 = result;
        if (limits != null) {
            hashCode3 = limits.hashCode();
        }
        return n + hashCode3;
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("UsageChanged(threadId=").append(this.threadId).append(", usage=").append(this.usage);
        sb.append(", limits=");
        sb.append(this.limits).append(")");
        return sb.toString();
    }
}
