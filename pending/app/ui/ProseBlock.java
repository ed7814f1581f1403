package app.ui;

import app.document.ProseDocument;

import kotlin.jvm.internal.Intrinsics;

/**
 * A block that is equal by its document only. Two blocks wrapping equal documents compare and hash
 * the same.
 */
public final class ProseBlock implements PlaceCache {
    public final ProseDocument document;

    public ProseBlock(ProseDocument document) {
        // A null document is rejected here, so hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProseBlock)) {
            return false;
        }
        ProseBlock proseBlock = (ProseBlock) obj;
        return Intrinsics.areEqual(this.document, proseBlock.document);
    }

    @Override
    public final int hashCode() {
        return this.document.hashCode();
    }

    @Override
    public final String toString() {
        return "Prose(document=" + this.document + ")";
    }
}
