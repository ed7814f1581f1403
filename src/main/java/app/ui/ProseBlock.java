package app.ui;

import app.document.ProseDocument;

import f5.i_2;

import kotlin.jvm.internal.Intrinsics;

/**
 * A block that is equal by its document, or by its text when it was made from text. Two blocks
 * wrapping equal documents (or equal texts) compare and hash the same.
 */
public final class ProseBlock implements PlaceCache, ContentBlock {
    public final ProseDocument document;
    public final i_2 text;

    public ProseBlock(ProseDocument document) {
        // A null document is rejected here, so hashCode never dereferences null.
        Intrinsics.checkNotNullParameter(document, "document");
        this.document = document;
        this.text = null;
    }

    /**
     * text must be non-null, because hashCode dereferences it.
     */
    public ProseBlock(i_2 text) {
        this.document = null;
        this.text = text;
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
        return Intrinsics.areEqual(this.document, proseBlock.document) && Intrinsics.areEqual(this.text, proseBlock.text);
    }

    @Override
    public final int hashCode() {
        return this.document != null ? this.document.hashCode() : this.text.hashCode();
    }

    @Override
    public final String toString() {
        return this.document != null ? "Prose(document=" + this.document + ")" : "Prose(text=" + this.text + ")";
    }
}
