/*
 * Compares two boxed indices by passing values[left] and values[right] to a5.i2_2.k. An index
 * outside values throws ArrayIndexOutOfBoundsException.
 */
package app.ui;

import java.util.Comparator;

public final class IndexComparator implements Comparator {
    public final float[] values;

    public IndexComparator(float[] values) {
        this.values = values;
    }

    @Override // java.util.Comparator
    public final int compare(Object left, Object right) {
        return a5.i2_2.k(this.values[((Number) left).intValue()], this.values[((Number) right).intValue()]);
    }
}
