package app.ui;

import java.util.Comparator;

/** Orders indices by the values they point to in {@link #values}. */
public final class FloatIndexComparator implements Comparator {
    public final float[] values;

    public FloatIndexComparator(float[] values) {
        this.values = values;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        // Both arguments must be Numbers whose int value indexes values. Any other index throws
        // ArrayIndexOutOfBoundsException.
        return Z1.A_2.P(this.values[((Number) obj).intValue()], this.values[((Number) obj2).intValue()]);
    }
}
