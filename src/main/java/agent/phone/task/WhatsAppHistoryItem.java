/*
 * A serializable record of one tool action, made up of its id, tool, timestamp at, state, text and
 * an optional undo. One constructor is for callers; the other takes a bitmask of decoded fields
 * and is used by WhatsAppHistoryItemSerializer, which rejects input missing any required field.
 * Equality, hashing and toString cover all six fields in the same order.
 */
package agent.phone.task;

import input.ExceptionUtil;

import numbers.LongHash;

@f6.e_2
public final class WhatsAppHistoryItem {
    /**
     * Exposes the serializer through WhatsAppHistoryItemCompanion.serializer.
     */
    public static final WhatsAppHistoryItemCompanion Companion = new WhatsAppHistoryItemCompanion();

    public final String id;
    public final String tool;
    public final long at;
    public final String state;
    public final String text;
    public final WhatsAppUndo undo;

    // Used by the serializer; each bit of seen marks a decoded field.
    public WhatsAppHistoryItem(int seen, String id, String tool, long at, String state,
                                        String text, WhatsAppUndo undo) {
        // Mask 31 covers bits 0 to 4, so id, tool, at, state and text must all have been seen. For
        // example, seen 27 (at missing) fails, while seen 31 or 63 passes. On failure, j6.b0_2.i
        // receives seen, the required mask and the descriptor, and throw null runs only if that
        // call returns.
        if (31 != (seen & 31)) {
            j6.b0_2.i(seen, 31, WhatsAppHistoryItemSerializer.INSTANCE.d());
            throw null;
        }
        this.id = id;
        this.tool = tool;
        this.at = at;
        this.state = state;
        this.text = text;
        // When bit 32 is clear, undo becomes null whatever was passed. Seen 31 gives null, and
        // seen 63 keeps the decoded undo.
        if ((seen & 32) == 0) {
            this.undo = null;
        } else {
            this.undo = undo;
        }
    }

    /**
     * id and tool are checked with J5.l_2.e, while state, text and undo may be null.
     */
    public WhatsAppHistoryItem(String id, String tool, long at, String state, String text,
                               WhatsAppUndo undo) {
        J5.l_2.e(id, "id");
        J5.l_2.e(tool, "tool");
        this.id = id;
        this.tool = tool;
        this.at = at;
        this.state = state;
        this.text = text;
        this.undo = undo;
    }

    // Copies other with a new state and text; undo is kept only when bit 0x20 of mask is set.
    public static WhatsAppHistoryItem copy(WhatsAppHistoryItem other, String state, String text, int mask) {
        String id = other.id;
        String tool = other.tool;
        long at = other.at;
        // Only bit 0x20 is tested, so mask 0x20 or 0x21 keeps other.undo and mask 0 drops it. id,
        // tool and at are always copied unchanged.
        WhatsAppUndo undo = (mask & 0x20) != 0 ? other.undo : null;
        J5.l_2.e(id, "id");
        J5.l_2.e(tool, "tool");
        return new WhatsAppHistoryItem(id, tool, at, state, text, undo);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WhatsAppHistoryItem)) return false;
        WhatsAppHistoryItem that = (WhatsAppHistoryItem) other;
        if (!J5.l_2.a(this.id, that.id)) return false;
        if (!J5.l_2.a(this.tool, that.tool)) return false;
        if (this.at != that.at) return false;
        if (!J5.l_2.a(this.state, that.state)) return false;
        if (!J5.l_2.a(this.text, that.text)) return false;
        if (!J5.l_2.a(this.undo, that.undo)) return false;
        return true;
    }

    public int hashCode() {
        int h = this.id.hashCode() * 31;
        h = ExceptionUtil.addHash(h, 31, this.tool);
        // Folds the long timestamp into the running hash through LongHash.combine with multiplier
        // 31.
        h = LongHash.combine(this.at, h, 31);
        h = ExceptionUtil.addHash(h, 31, this.state);
        h = ExceptionUtil.addHash(h, 31, this.text);
        int mask = h;
        WhatsAppUndo undo = this.undo;
        // A null undo adds 0 instead of throwing.
        int n = undo == null ? 0 : undo.hashCode();
        return mask + n;
    }

    public String toString() {
        return "WhatsAppHistoryItem(id=" + this.id + ", tool=" + this.tool + ", at=" + this.at
                + ", state=" + this.state + ", text=" + this.text + ", undo=" + this.undo + ")";
    }
}
