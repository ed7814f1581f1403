/*
 * An item in a ranked list: c is its time stamp, h its matches, j its position in the source.
 */
package app.talvalix.text;

import java.util.List;

public final class RankedItem {
    public final long c;
    public final List h;
    public final int j;

    public RankedItem(long c, List h, int j) {
        this.c = c;
        this.h = h;
        this.j = j;
    }
}
