/*
 * Value wrapper for a table's rows; its equality, hash and text form all delegate to the list.
 */
package app.ui;

import java.util.ArrayList;

public final class TableBlock implements PlaceCache {
    public final ArrayList rows;

    public TableBlock(ArrayList arrayList) {
        this.rows = arrayList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TableBlock)) {
            return false;
        }
        // ArrayList equality is element-wise and ordered, so the same rows in a different order
        // make a different table.
        return this.rows.equals(((TableBlock) obj).rows);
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
