/*
 * Realtime event saying a limit was reached on a thread, with a message. Both fields are required,
 * and equality and hashing use both.
 */
package app.agent2;

/**
 * Limit reached for a realtime thread.
 */
public final class LimitReached implements RealtimeEvent {
    public final String threadId;
    public final String message;

    public LimitReached(String threadId, String message) {
        // Both strings are passed to J5.Intrinsics.e with their names before being stored.
        J5.Intrinsics.e(threadId, "threadId");
        J5.Intrinsics.e(message, "message");
        this.threadId = threadId;
        this.message = message;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LimitReached)) {
            return false;
        }
        LimitReached other = (LimitReached) o;
        if (!J5.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!J5.Intrinsics.areEqual(message, other.message)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash is threadId.hashCode() * 31 + message.hashCode(). For example, hashes of 1 and
        // 2 give 33.
        int result = threadId.hashCode() * 31;
        return message.hashCode() + result;
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("LimitReached(threadId=").append(threadId).append(", message="), message, ")");
    }
}
