/*
 * Realtime event saying a session started on a thread, with an optional session id and version.
 * Equality compares all three, and the hash treats the last two as optional.
 */
package app.agent2;

/**
 * Realtime session started for a thread.
 */
public final class Started implements RealtimeEvent {
    public final String threadId;
    public final String realtimeSessionId;
    public final String version;

    /**
     * Nothing is checked here, but hashCode calls threadId.hashCode() directly, so only threadId
     * must be non-null.
     */
    public Started(String threadId, String realtimeSessionId, String version) {
        this.threadId = threadId;
        this.realtimeSessionId = realtimeSessionId;
        this.version = version;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Started)) {
            return false;
        }
        Started other = (Started) o;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(threadId, other.threadId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(realtimeSessionId, other.realtimeSessionId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(version, other.version)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // With both optional fields null the hash is threadId.hashCode() * 961, since each null
        // adds 0 before the next multiplication by 31.
        int result = threadId.hashCode() * 31;
        String realtimeSessionId = this.realtimeSessionId;
        int withSession = (result + (realtimeSessionId == null ? 0 : realtimeSessionId.hashCode())) * 31;
        String version = this.version;
        return withSession + (version != null ? version.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return O3.l_2.p(new StringBuilder("Started(threadId=").append(threadId).append(", realtimeSessionId=")
                .append(realtimeSessionId).append(", version="), version, ")");
    }
}
