/*
 * An immutable value holding a cell's text, a header flag and an optional alignment, with equals,
 * hashCode and toString over all three fields.
 */
package app.ui;

public final class TableCell {
    public final f5.i_2 text;
    public final boolean header;
    public final u6.c_2 alignment;

    public TableCell(f5.i_2 text, boolean header, u6.c_2 alignment) {
        this.text = text;
        this.header = header;
        this.alignment = alignment;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableCell)) {
            return false;
        }
        TableCell other = (TableCell) obj;
        // text must be non-null, because equals and hashCode both call methods on it.
        if (!this.text.equals(other.text) || this.header != other.header) {
            return false;
        }
        // alignment is compared with ==, so two null alignments are equal.
        return this.alignment == other.alignment;
    }

    @Override
    public final int hashCode() {
        // l.c_2.c folds header into text's hash times 31, and a null alignment then adds 0.
        int result = l.c_2.c(this.text.hashCode() * 31, 31, this.header);
        u6.c_2 cellAlignment = this.alignment;
        return result + (cellAlignment == null ? 0 : cellAlignment.hashCode());
    }

    @Override
    public final String toString() {
        return "Cell(text=" + this.text + ", header=" + this.header + ", alignment=" + this.alignment + ")";
    }
}
