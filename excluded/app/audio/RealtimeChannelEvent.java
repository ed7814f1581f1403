/*
 * Value pairing a thread id with a JSON string; both are passed to K5.l_2.e when constructed.
 */
package app.audio;

public final class RealtimeChannelEvent {

    public final String threadId;
    public final String json;

    public RealtimeChannelEvent(String threadId, String json) {
        K5.l_2.e(threadId, "threadId");
        K5.l_2.e(json, "json");
        this.threadId = threadId;
        this.json = json;
    }

    public String toString() {
        return "RealtimeChannelEvent(threadId=" + this.threadId + ", json=" + this.json + ")";
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RealtimeChannelEvent)) {
            return false;
        }
        RealtimeChannelEvent o = (RealtimeChannelEvent) other;
        return K5.l_2.a(this.threadId, o.threadId) && K5.l_2.a(this.json, o.json);
    }

    /**
     * Combines the two hashes as json plus 31 times threadId, matching equals, which compares both
     * fields.
     */
    public int hashCode() {
        return this.json.hashCode() + this.threadId.hashCode() * 31;
    }
}
