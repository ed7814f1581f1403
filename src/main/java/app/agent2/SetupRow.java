/*
 * Immutable row pairing a permission item with its state, importance, note and summary text,
 * compared and hashed on all five fields.
 */
package app.agent2;

import app.text.StringBuilders;

public final class SetupRow {
    public final app.agent.PermissionKind item;
    public final SetupState state;
    public final SetupImportance importance;
    public final SetupNote note;
    public final String summary;

    /**
     * Uses note.text as the summary, so the row equals one built with the five-argument
     * constructor and that same text.
     */
    public SetupRow(app.agent.PermissionKind item, SetupState state, SetupImportance importance, SetupNote note) {
        this(item, state, importance, note, note.text);
    }

    /**
     * Only note and summary pass through J5.l_2.e. hashCode also calls hashCode on item, state and
     * importance, so each of them must be non-null for the row to be hashed.
     */
    public SetupRow(app.agent.PermissionKind item, SetupState state, SetupImportance importance, SetupNote note, String summary) {
        J5.l_2.e(note, "note");
        J5.l_2.e(summary, "summary");
        this.item = item;
        this.state = state;
        this.importance = importance;
        this.note = note;
        this.summary = summary;
    }

    /**
     * item, state, importance and note are compared by reference with !=, and summary with
     * J5.l_2.a.
     */
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetupRow)) {
            return false;
        }
        SetupRow setupRow = (SetupRow) obj;
        if (this.item != setupRow.item) {
            return false;
        }
        if (this.state != setupRow.state) {
            return false;
        }
        if (this.importance != setupRow.importance) {
            return false;
        }
        if (this.note != setupRow.note) {
            return false;
        }
        return J5.l_2.a(this.summary, setupRow.summary);
    }

    /**
     * Uses the usual multiply-by-31 fold in field order: ((((item*31 + state)*31 + importance)*31
     * + note)*31 + summary).
     */
    public final int hashCode() {
        return this.summary.hashCode() + ((this.note.hashCode() + ((this.importance.hashCode() + ((this.state.hashCode() + (this.item.hashCode() * 31)) * 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SetupRow(item=");
        sb.append(this.item);
        sb.append(", state=");
        sb.append(this.state);
        sb.append(", importance=");
        sb.append(this.importance);
        sb.append(", note=");
        sb.append(this.note);
        sb.append(", summary=");
        return StringBuilders.appendToString(sb, this.summary, ")");
    }
}
