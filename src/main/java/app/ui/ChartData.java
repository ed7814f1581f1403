package app.ui;

import java.util.List;

/** The values a weather chart shows, in order (for example hourly temperatures). */
public final class ChartData {
    public final List<Float> values;

    public ChartData(List<Float> values) {
        this.values = values;
    }

    /** The value at index scaled to 0..1 between the smallest and largest value. */
    public final float fraction(int index) {
        float min = Float.MAX_VALUE;
        float max = -Float.MAX_VALUE;
        for (Float v : this.values) {
            min = Math.min(min, v);
            max = Math.max(max, v);
        }
        return max > min ? (this.values.get(index) - min) / (max - min) : 0.5f;
    }
}
