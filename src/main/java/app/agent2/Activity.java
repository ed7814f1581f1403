/*
 * Agent event holding activity text and, when known, the thread and turn it belongs to. Equality
 * compares all three strings, and the hash folds them together with a factor of 31.
 */
package app.agent2;

/**
 * Activity text, optionally tied to a thread and turn.
 */
public final class Activity implements AgentEvent {
    public final String text;
    public final String threadId;
    public final String turnId;

    /**
     * No argument is checked here, and threadId and turnId may be null. hashCode calls
     * text.hashCode() directly, so text is expected to be non-null.
     */
    public Activity(String text, String threadId, String turnId) {
        this.text = text;
        this.threadId = threadId;
        this.turnId = turnId;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Activity)) {
            return false;
        }
        Activity other = (Activity) o;
        // kotlin.jvm.internal.Intrinsics.areEqual counts two nulls as equal, which the optional
        // thread and turn ids rely on.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(text, other.text)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(turnId, other.turnId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Each field is folded in by multiplying the running total by 31 and adding its hash. A
        // null id adds 0, so with both ids null the result is text.hashCode() * 961.
        int result = text.hashCode() * 31;
        String threadId = this.threadId;
        int withThread = (result + (threadId == null ? 0 : threadId.hashCode())) * 31;
        String turnId = this.turnId;
        return withThread + (turnId != null ? turnId.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("Activity(text=").append(text).append(", threadId=").append(threadId)
                .append(", turnId="), turnId, ")");
    }
}
