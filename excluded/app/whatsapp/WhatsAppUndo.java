/*
 * Undo record of kind, ref and label, with value equality over all three fields. The mask
 * constructor serves deserialization and leaves label empty when it was not read.
 */
package app.whatsapp;

import B.HashUtils;

import kotlin.jvm.internal.Intrinsics;

import P1.ResourceStrings;

@g6.e_2
public final class WhatsAppUndo {
    public static final UndoCompanion Companion = new UndoCompanion();
    public final String kind;
    public final String ref;
    public final String label;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WhatsAppUndo)) {
            return false;
        }
        WhatsAppUndo undo = (WhatsAppUndo) obj;
        return Intrinsics.areEqual(this.kind, undo.kind)
            && Intrinsics.areEqual(this.ref, undo.ref)
            && Intrinsics.areEqual(this.label, undo.label);
    }

    @Override
    public final int hashCode() {
        // Folds kind and then ref through HashUtils.combine with multiplier 31, then adds label's
        // hash; all three must be non-null here.
        return label.hashCode() + HashUtils.combine(
                kind.hashCode() * 31,
                31,
                ref
        );
    }

    @Override
    public final String toString() {
        StringBuilder b = new StringBuilder("WhatsAppUndo(kind=");
        b.append(this.kind);
        b.append(", ref=");
        b.append(this.ref);
        b.append(", label=");
        return ResourceStrings.build(b, this.label, ")");
    }

    public WhatsAppUndo(String kind, String ref, String label) {
        this.kind = kind;
        this.ref = ref;
        this.label = label;
    }

    /**
     * Mask bits follow the serializer: 1 for kind, 2 for ref, 4 for label. Example: mask 7 keeps
     * all three values, mask 3 gives an empty label, and with mask 5 construction never completes.
     */
    public WhatsAppUndo(int i, String str, String str2, String str3) {
        // kind and ref are required
        if (3 != (i & 3)) {
            k6.a0_2.i(i, 3, WhatsAppUndoSerializer.INSTANCE.d());
            throw null;
        }
        this.kind = str;
        this.ref = str2;
        if ((i & 4) == 0) {
            this.label = "";
        } else {
            this.label = str3;
        }
    }
}
