package app.ui;

/**
 * The semantics of a markdown table: it is a collection of the table's rows by its columns, so a
 * screen reader can announce its size.
 */
public final class ItemCountSemantics implements I5.c_2 {
    public final TableData table;
    public final int columns;

    public ItemCountSemantics(TableData table, int columns) {
        this.table = table;
        this.columns = columns;
    }

    @Override
    public final Object invoke(Object obj) {
        E0.k_2 receiver = (E0.k_2) obj;
        J5.l_2.e(receiver, "$this$semantics");
        E0.v_2.e(receiver, this.table.rows.size() + " \u00d7 " + this.columns);
        return t5.z_2.a;
    }
}
