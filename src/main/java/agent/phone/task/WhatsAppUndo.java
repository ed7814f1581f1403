/*
 * A serializable undo reference for a history item, made of a kind, a ref and a label whose
 * default is the empty string. The bitmask constructor serves WhatsAppUndoSerializer and requires
 * kind and ref. Equality, hashing and toString cover kind, ref and label in that order.
 */
package agent.phone.task;

import input.ExceptionUtil;

import strings.StringBuilders;

@f6.e_2
public final class WhatsAppUndo {
    public static final WhatsAppUndoCompanion Companion = new WhatsAppUndoCompanion();

    public final String kind;
    public final String ref;
    public final String label;

    // Used by the serializer; each bit of seen marks a decoded field.
    public WhatsAppUndo(int seen, String kind, String ref, String label) {
        // Mask 3 requires bits 0 and 1, which are kind and ref. For example, seen 1 (ref missing)
        // fails, and j6.b0_2.i receives seen, 3 and the descriptor.
        if (3 != (seen & 3)) {
            j6.b0_2.i(seen, 3, WhatsAppUndoSerializer.INSTANCE.d());
            throw null;
        }
        this.kind = kind;
        this.ref = ref;
        // A missing label becomes the empty string, so a decoded label is never left null.
        if ((seen & 4) == 0) {
            this.label = "";
        } else {
            this.label = label;
        }
    }

    /**
     * Nothing is checked here, so hashCode calls kind, ref and label's methods on whatever was
     * passed.
     */
    public WhatsAppUndo(String kind, String ref, String label) {
        this.kind = kind;
        this.ref = ref;
        this.label = label;
    }

    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof WhatsAppUndo)) return false;
        WhatsAppUndo other = (WhatsAppUndo) o;
        if (!J5.l_2.a(this.kind, other.kind)) return false;
        if (!J5.l_2.a(this.ref, other.ref)) return false;
        if (!J5.l_2.a(this.label, other.label)) return false;
        return true;
    }

    public final int hashCode() {
        // Computes kind's hash times 31, folds in ref through ExceptionUtil.addHash, then adds
        // label's hash.
        int r = ExceptionUtil.addHash(this.kind.hashCode() * 31, 31, this.ref);
        return this.label.hashCode() + r;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("WhatsAppUndo(kind=");
        sb.append(this.kind);
        sb.append(", ref=");
        sb.append(this.ref);
        sb.append(", label=");
        return StringBuilders.appendAndBuild(sb, this.label, ")");
    }
}
