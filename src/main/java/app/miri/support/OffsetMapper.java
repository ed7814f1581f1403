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
