/*
 * One history entry holding an id, a tool, a time at, a state, a text and an optional undo record,
 * with value equality over all six fields. The plain constructor rejects a null id or tool. The
 * mask constructor is the deserialization path and requires the first five elements. copy rebuilds
 * an entry with a new state and text. WhatsAppStateStore matches history entries by itemId, so
 * storing an item replaces any entry with the same id.
 */
package app.whatsapp;

import B.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import l.HashMix;

@g6.e_2
public final class WhatsAppHistoryItem {
    public static final HistoryItemCompanion Companion = new HistoryItemCompanion();
    public final String itemId;
    public final String tool;
    public final long at;
    public final String state;
    public final String text;
    public final WhatsAppUndo undo;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppHistoryItem)) {
            return false;
        }
        WhatsAppHistoryItem other = (WhatsAppHistoryItem) obj;
        return Intrinsics.areEqual(itemId, other.itemId)
            && Intrinsics.areEqual(tool, other.tool)
            && at == other.at
            && Intrinsics.areEqual(state, other.state)
            && Intrinsics.areEqual(text, other.text)
            && Intrinsics.areEqual(undo, other.undo);
    }

    @Override
    public final int hashCode() {
        // Folds id, tool, at, state and text in turn with multiplier 31; a null undo adds nothing.
        int combined = HashUtils.combine(
                itemId.hashCode() * 31,
                31,
                tool
        );
        int mixed = HashMix.mix(at, combined, 31);
        int withState = HashUtils.combine(mixed, 31, state);
        int withText = HashUtils.combine(withState, 31, text);
        return undo == null ? withText : withText + undo.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("WhatsAppHistoryItem(id=");
        b.append(itemId);
        b.append(", tool=");
        b.append(tool);
        b.append(", at=");
        b.append(at);
        b.append(", state=");
        b.append(state);
        b.append(", text=");
        b.append(text);
        b.append(", undo=");
        b.append(undo);
        b.append(")");
        return b.toString();
    }

    public WhatsAppHistoryItem(String itemId, String tool, long at, String state, String text, WhatsAppUndo undo) {
        Intrinsics.checkNotNullParameter(itemId, "id");
        Intrinsics.checkNotNullParameter(tool, "tool");
        this.itemId = itemId;
        this.tool = tool;
        this.at = at;
        this.state = state;
        this.text = text;
        this.undo = undo;
    }

    /**
     * Keeps id, tool and at, and replaces state and text. Example: an undoOverride of 32 keeps the
     * old undo, while 0 clears it.
     */
    public static WhatsAppHistoryItem copy(WhatsAppHistoryItem item, String state, String text, int undoOverride) {
        // bit 0x20 keeps the original undo entry, otherwise it is dropped
        WhatsAppUndo undo = (undoOverride & 32) != 0 ? item.undo : null;
        String itemId = item.itemId;
        Intrinsics.checkNotNullParameter(itemId, "id");
        String tool = item.tool;
        Intrinsics.checkNotNullParameter(tool, "tool");
        return new WhatsAppHistoryItem(itemId, tool, item.at, state, text, undo);
    }

    /**
     * Mask bits follow WhatsAppHistoryItemSerializer. If any of the low five bits is missing,
     * construction does not complete; for example, mask 47 has undo present but text missing.
     */
    public WhatsAppHistoryItem(int seenMask, String itemId, String tool, long at, String state, String text, WhatsAppUndo undo) {
        int required = 31;
        if (required != (seenMask & required)) {
            k6.a0_2.i(seenMask, required, WhatsAppHistoryItemSerializer.INSTANCE.d());
            throw null;
        }
        this.itemId = itemId;
        this.tool = tool;
        this.at = at;
        this.state = state;
        this.text = text;
        // Without bit 32, undo is null whatever value was passed in.
        if ((seenMask & 32) == 0) {
            this.undo = null;
        } else {
            this.undo = undo;
        }
    }
}
