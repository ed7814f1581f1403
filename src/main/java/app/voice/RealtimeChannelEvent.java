/*
 * A value type pairing a thread id with a JSON payload string. equals and hashCode cover both
 * fields, so two events with the same thread and text are interchangeable as keys.
 */
package app.voice;

import kotlin.jvm.internal.Intrinsics;
import strings.StringBuilders;

public final class RealtimeChannelEvent {
    public final String threadId;
    public final String json;

    /**
     * Rejects null for either field.
     */
    public RealtimeChannelEvent(String threadId, String json) {
        Intrinsics.checkNotNullParameter(threadId, "threadId");
        Intrinsics.checkNotNullParameter(json, "json");
        this.threadId = threadId;
        this.json = json;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof RealtimeChannelEvent)) return false;
        RealtimeChannelEvent realtimeChannelEvent = (RealtimeChannelEvent)object;
        if (!Intrinsics.areEqual(this.threadId, realtimeChannelEvent.threadId)) return false;
        if (!Intrinsics.areEqual(this.json, realtimeChannelEvent.json)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Equals json's hash plus 31 times threadId's hash, consistent with equals.
        return this.json.hashCode() + this.threadId.hashCode() * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RealtimeChannelEvent(threadId=").append(this.threadId).append(", json=");
        return StringBuilders.appendTail(sb, this.json, ")");
    }
}
