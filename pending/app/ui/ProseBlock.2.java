package app.ui;

import f5.i_2;

/**
 * Equality and hash use only text, so blocks with equal text compare equal.
 */
public final class ProseBlock implements ContentBlock {
    public final i_2 text;

    /**
     * text must be non-null, because equals and hashCode dereference it.
     */
    public ProseBlock(i_2 text) {
        this.text = text;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProseBlock)) {
            return false;
        }
        ProseBlock ProseBlock = (ProseBlock) other;
        if (!text.equals(ProseBlock.text)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return text.hashCode();
    }

    @Override
    public final String toString() {
        return "Prose(text=" + text + ")";
    }
}
