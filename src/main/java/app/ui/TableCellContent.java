package app.ui;

/**
 * One parsed table cell: its content moved into its own document, the header flag and the
 * alignment (null when none).
 */
public final class TableCellContent {
    public final z6.g_2 content;
    public final boolean header;
    public final u6.c_2 alignment;

    public TableCellContent(z6.g_2 content, boolean header, u6.c_2 alignment) {
        this.content = content;
        this.header = header;
        this.alignment = alignment;
    }
}
