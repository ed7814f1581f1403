package app.ui;

import java.util.ArrayList;

/**
 * A table segment of a markdown message: rows, each a list of TableCellContent.
 */
public final class TableSegment implements WelcomeMarker {
    public final ArrayList rows;

    public TableSegment(ArrayList rows) {
        this.rows = rows;
    }
}
