/*
 * Realtime failure with a message, an optional thread id and an optional ErrorInfo describing a
 * usage limit. Equality compares the strings by value and the usage limit by identity.
 */
package app.agent2;

/**
 * Realtime failure with an optional usage limit.
 */
public final class UsageLimitFailure implements RealtimeEvent {
    public final String message;
    public final String threadId;
    public final ErrorInfo usageLimit;

    /**
     * Nothing is checked here, but hashCode calls message.hashCode() directly, so message is
     * expected to be non-null.
     */
    public UsageLimitFailure(String message, String threadId, ErrorInfo usageLimit) {
        this.message = message;
        this.threadId = threadId;
        this.usageLimit = usageLimit;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof UsageLimitFailure)) {
            return false;
        }
        UsageLimitFailure other = (UsageLimitFailure) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        // usageLimit is compared with ==, so only the same ErrorInfo instance, or two nulls, make
        // the events match.
        return usageLimit == other.usageLimit;
    }

    @Override
    public final int hashCode() {
        int result = message.hashCode() * 31;
        String threadId = this.threadId;
        // A null threadId or usageLimit adds 0, so with both null the hash is message.hashCode() *
        // 961.
        int withThread = (result + (threadId == null ? 0 : threadId.hashCode())) * 31;
        ErrorInfo usageLimit = this.usageLimit;
        return withThread + (usageLimit != null ? usageLimit.hashCode() : 0);
    }

    @Override
    public final String toString() {
        // The text starts with "Failure(", so in logs this event reads like a Failure event apart
        // from its usageLimit entry.
        return "Failure(message=" + message + ", threadId=" + threadId + ", usageLimit=" + usageLimit + ")";
    }
}
