/*
 * An immutable event for a piece of streamed text, tagged with optional thread, turn and item ids.
 * It implements AgentEvent2.
 */
package app.agent2;

public final class TextDelta implements AgentEvent2 {
    public final String text;
    public final String threadId;
    public final String turnId;
    public final String itemId;

    /**
     * Only text needs to be non-null, since hashCode guards the three ids but not text.
     */
    public TextDelta(String text, String threadId, String turnId, String itemId) {
        this.text = text;
        this.threadId = threadId;
        this.turnId = turnId;
        this.itemId = itemId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TextDelta)) {
            return false;
        }
        TextDelta candidate = (TextDelta)other;
        if (!J5.l_2.a(text, candidate.text)) {
            return false;
        }
        if (!J5.l_2.a(threadId, candidate.threadId)) {
            return false;
        }
        if (!J5.l_2.a(turnId, candidate.turnId)) {
            return false;
        }
        return J5.l_2.a(itemId, candidate.itemId);
    }

    @Override
    public int hashCode() {
        // For example, with all three ids null the result is text hash times 31 three times,
        // because each null id adds 0.
        int result = text.hashCode();
        result = (31 * result) + (threadId == null ? 0 : threadId.hashCode());
        result = (31 * result) + (turnId == null ? 0 : turnId.hashCode());
        result = (31 * result) + (itemId == null ? 0 : itemId.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "TextDelta(text=" + text + ", threadId=" + threadId + ", turnId=" + turnId + ", itemId=" + itemId + ')';
    }
}
