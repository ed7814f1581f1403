/*
 * Value holder for a table's rows; it is compared, hashed and printed by its row list alone.
 */
package app.ui;

public final class TableData implements app.ui.TableContent {
    public final java.util.ArrayList rows;

    public TableData(java.util.ArrayList arrayList) {
        this.rows = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableData)) {
            return false;
        }
        // Equality follows ArrayList, so two instances with the same rows in the same order are
        // equal.
        return this.rows.equals(((TableData) obj).rows);
    }

    @Override
    public final int hashCode() {
        return this.rows.hashCode();
    }

    @Override
    public final String toString() {
        return "Table(rows=" + this.rows + ")";
    }
}
