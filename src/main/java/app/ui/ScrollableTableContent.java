/*
 * Runs as a content lambda that receives an s.u_2 scope. It computes one cell width from the
 * constraints, the column count and a minimum, then emits a column node that holds one row node
 * per table row, with every cell set to that width and a divider after each row that passes the
 * index test. Semantics objects for the table and for each cell are kept in the composer and
 * rebuilt only when their inputs report a change.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

/** Horizontally scrollable markdown table: every column gets an equal share of the width, but never less
 *  than 96 dp scaled by the font size; header rows get a tinted background and rows are separated by dividers. */
public final class ScrollableTableContent implements I5.f_2 {

    /**
     * columns is the divisor for the cell width and the count handed to ItemCountSemantics; each
     * row is laid out with its own number of cells, so a row with more cells than columns is wider
     * than the divider.
     */
    public final int columns;
    public final TableData table;

    public final f5.c_2 cellStyle;
    public final long color;

    public ScrollableTableContent(
            int columns,
            TableData table,
            f5.c_2 cellStyle,
            long color
    ) {
        this.columns = columns;
        this.table = table;
        this.cellStyle = cellStyle;
        this.color = color;
    }

    @Override
    public final Object d(Object scopeObj, Object composerObj, Object changedObj) {
        s.u_2 boxWithConstraints = (s.u_2) scopeObj;
        N.p_2 composer = (N.p_2) composerObj;
        int intValue = ((Number) changedObj).intValue();

        J5.l_2.e(boxWithConstraints, "$this$BoxWithConstraints");
        // When neither the 2 nor the 4 bit of the changed value is set, composer.f(scope) chooses
        // between 4 and 2; the body is skipped only when the value masked with 19 equals 18 and
        // composer.x() is true.
        if ((intValue & 6) == 0) intValue |= composer.f(boxWithConstraints) ? 4 : 2;
        if ((intValue & 19) != 18 || !composer.x()) {
            float minWidth = i2.f_2.n(((S0.b_2) composer.k(y0.e0_2.f)).q(), 1.0f) * 96;
            long constraints = boxWithConstraints.b;
            // When S0.a_2.d(constraints) is false, the width is taken as infinite instead of being
            // converted through v0.
            float maxWidth = (S0.a_2.d(constraints))
                    ? boxWithConstraints.a.v0(S0.a_2.h(constraints))
                    : Float.POSITIVE_INFINITY;
            int cols = columns;
            // Example: a finite width of 300 over 4 columns gives 75, which is below a minimum of
            // 96 when i2.f_2.n returns 1; each cell then gets 96 and a row needs 384, wider than
            // the 300 available, which the scroll modifier makes reachable.
            S0.e_2 col = new S0.e_2((maxWidth / (float) cols));

            if (col.compareTo(new S0.e_2(minWidth)) < 0) col = new S0.e_2(minWidth);

            Z.n_2 companion = Z.n_2.a;
            Z.q_2 scrolled = Z1.A_2.S(companion, Z1.A_2.V(composer));
            Z.q_2 modifier = androidx.compose.ui.platform.a_2.a(scrolled, "markdown-table-scroll");

            composer.Q(-1294631797);
            // The non-short-circuit | makes both h(table) and d(cols) run on every pass; the
            // semantics object is rebuilt when either returns true or when the slot still holds
            // N.l_2.a.
            boolean changed = composer.h(table) | composer.d(cols);
            Object remembered = composer.G();
            if (changed || remembered == N.l_2.a) {
                remembered = new ItemCountSemantics(table, cols);
                composer.a0(remembered);
            }
            I5.c_2 semantics = ((I5.c_2) remembered);
            composer.p(false);

            Z.q_2 tableModifier = E0.m_2.b(modifier, false, semantics);

            s.w_2 columnPolicy = s.v_2.a(s.m_2.c, Z.b_2.t, composer, 0);
            int keyHash = composer.P;
            N.m0_2 locals = composer.m();
            Z.q_2 materialized = Z.a_2.d(composer, tableModifier);

            x0.k_2.m_3.getClass();
            x0.i_2 nodeFactory = x0.j_2.b;
            composer.U();
            if (composer.O_3) composer.l(nodeFactory);
            else composer.d0();
            N.d_2.T(x0.j_2.f, composer, columnPolicy);
            N.d_2.T(x0.j_2.e, composer, locals);
            x0.h_2 setKeyHash = x0.j_2.g;
            if (composer.O_3 || !J5.l_2.a(composer.G(), keyHash)) {
                l.c_2.n(keyHash, composer, keyHash, setKeyHash);
            }
            N.d_2.T(x0.j_2.d, composer, materialized);

            composer.Q(362289143);
            int rowIndex = 0;
            for (Object rowObj : table.rows) {
                int nextRowIndex = rowIndex + 1;
                // A negative index is reachable only after the int counter overflows; u5.n_2.N()
                // is then called, and throw null raises NullPointerException if that call returns.
                if (rowIndex < 0) {
                    u5.n_2.N();
                    throw null;
                }
                List row = (List) rowObj;
                composer.Q(362290919);
                // A row that holds any header cell gets the theme's header background.
                boolean isHead = false;
                for (Object cellObj : row) {
                    if (((TableCell) cellObj).header) {
                        isHead = true;
                        break;
                    }
                }
                long rowColor = isHead ? ((K.g0_2) composer.k(K.i0_2.a)).r : g0.s_2.f;

                composer.p(false);
                Z.q_2 rowBackground = androidx.compose.foundation.a_2.b(companion, rowColor, app.graphics.J_2.a);
                s.l0_2 rowPolicy = s.k0_2.b(s.m_2.a, Z.b_2.q, composer, 0);
                int rowKeyHash = composer.P;
                N.m0_2 rowLocals = composer.m();
                Z.q_2 rowMaterialized = Z.a_2.d(composer, rowBackground);
                x0.k_2.m_3.getClass();
                x0.i_2 rowNodeFactory = x0.j_2.b;
                composer.U();
                if (composer.O_3) composer.l(rowNodeFactory);
                else composer.d0();
                N.d_2.T(x0.j_2.f, composer, rowPolicy);
                N.d_2.T(x0.j_2.e, composer, rowLocals);
                x0.h_2 setRowKeyHash = x0.j_2.g;
                if (composer.O_3 || !J5.l_2.a(composer.G(), rowKeyHash)) {
                    l.c_2.n(rowKeyHash, composer, rowKeyHash, setRowKeyHash);
                }
                N.d_2.T(x0.j_2.d, composer, rowMaterialized);

                composer.Q(1952937474);
                Iterator cells = row.iterator();
                int columnIndex = 0;
                // cellWidth is read from col once per row, and col does not change, so every cell
                // in every row gets the same width.
                float cellWidth = col.a;
                while (cells.hasNext()) {
                    Object next = cells.next();
                    int nextColumnIndex = columnIndex + 1;
                    if (columnIndex < 0) {
                        u5.n_2.N();
                        throw null;
                    }

                    TableCell cell = (TableCell) next;
                    f5.i_2 content = cell.text;
                    Z.q_2 cellPadding = androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.layout.c_2.o(companion, cellWidth), 12);
                    composer.Q(2046805558);
                    // SphereSemantics is rebuilt when d(rowIndex) or d(columnIndex) returns true
                    // or the slot holds N.l_2.a; the cell's content is not part of this check.
                    boolean cellChanged = composer.d(rowIndex) | composer.d(columnIndex);
                    Object rememberedCell = composer.G();
                    if (cellChanged || rememberedCell == N.l_2.a) {
                        rememberedCell = new SphereSemantics(rowIndex, columnIndex);
                        composer.a0(rememberedCell);
                    }
                    I5.c_2 cellSemantics = ((I5.c_2) rememberedCell);
                    composer.p(false);
                    Z.q_2 cellModifier = E0.m_2.b(cellPadding, false, cellSemantics);
                    ButtonsKt.TableCell(content, cellStyle, color, cellModifier, false, cell.header, cell.alignment,
                            composer, 0, 16);
                    columnIndex = nextColumnIndex;
                }
                // These two calls pair with Q(1952937474) of the cell loop and then with the row
                // node's U(), before the divider group opens.
                composer.p(false);
                composer.p(true);
                composer.Q(362309306);
                if (rowIndex < u5.n_2.H(table.rows)) {
                    // The divider spans cellWidth * cols, for example 96 * 4 = 384, which matches
                    // a row that has exactly cols cells.
                    Z.q_2 dividerWidth = androidx.compose.foundation.layout.c_2.o(companion, cellWidth * cols);

                    K.Z0_2.f(dividerWidth
                            , 0.0f, ((K.g0_2) composer.k(K.i0_2.a)).B,
                            composer, 0, 2);
                }
                composer.p(false);
                rowIndex = nextRowIndex;
            }
            // p(false) pairs with Q(362289143) opened before the rows, and p(true) pairs with the
            // column node's U().
            composer.p(false);
            composer.p(true);
        } else {
            composer.K();
        }
        return t5.z_2.a;
    }

}
