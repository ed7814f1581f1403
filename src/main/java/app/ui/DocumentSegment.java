package app.ui;

/**
 * A run of plain markdown between code blocks and tables, kept as its own document.
 */
public final class DocumentSegment implements WelcomeMarker {
    public final z6.g_2 document;

    public DocumentSegment(z6.g_2 document) {
        this.document = document;
    }
}
