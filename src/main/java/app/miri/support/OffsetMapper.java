package app.miri.support;

/**
 * Merged helper object whose role is fixed by kind. Kind 10 is a dictation transcript: committed
 * holds the text of the finished recognition rounds, partial the current round's hypothesis.
 */
public final class OffsetMapper {
    public final int kind;
    public Object committed;
    public Object partial;

    public OffsetMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Offset mapping of a text with one right-to-left mark inserted at each of offsets (positions
     * in the original text, ascending). Kind -1.
     */
    public java.util.List offsets;
    public Object text;

    public OffsetMapper(java.util.List offsets, Object text) {
        this.kind = -1;
        this.offsets = offsets;
        this.text = text;
    }

    /** An original offset moves right by one for every mark inserted at or before it. */
    public final int originalToTransformed(int offset) {
        int shift = 0;
        for (Object at : this.offsets) {
            if (((Number) at).intValue() <= offset) {
                shift++;
            }
        }
        return offset + shift;
    }

    /** A transformed offset moves left by one for every mark that lies before it. */
    public final int transformedToOriginal(int offset) {
        int shift = 0;
        int index = 0;
        for (Object at : this.offsets) {
            // The mark of entry index sits at its original offset plus the marks before it.
            if (((Number) at).intValue() + index < offset) {
                shift++;
            }
            index++;
        }
        return offset - shift;
    }

    /**
     * Commits text, or the pending partial when text is null, after the committed text with one
     * space between. The partial is cleared either way. Returns whether anything was committed.
     */
    public final boolean appendResult(String text) {
        String piece = text != null ? text : (String) this.partial;
        this.partial = null;
        if (piece == null || piece.trim().isEmpty()) {
            return false;
        }
        piece = piece.trim();
        String done = (String) this.committed;
        this.committed = (done == null || done.isEmpty()) ? piece : done + " " + piece;
        return true;
    }

    /** Commits text (or the pending partial when null) like appendResult, without the answer. */
    public final void update(String text) {
        appendResult(text);
    }
}
