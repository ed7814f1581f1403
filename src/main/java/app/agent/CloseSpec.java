/*
 * Comparable record of shape, words and cost. Its natural order is by shape, then cost, then
 * words, each read through a shared property reference; equals and hashCode cover the same three
 * fields.
 */
package app.agent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CloseSpec implements Comparable<CloseSpec> {
    public final double cost;
    public final int shape;
    public final int words;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CloseSpec)) {
            return false;
        }
        CloseSpec closeSpec = (CloseSpec) other;
        if (this.shape != closeSpec.shape) {
            return false;
        }
        // Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
        // matches Double.hashCode below.
        if (Double.compare(this.cost, closeSpec.cost) != 0) {
            return false;
        }
        if (this.words == closeSpec.words) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return (((Integer.hashCode(this.shape) * 31) + Double.hashCode(this.cost)) * 31) + Integer.hashCode(this.words);
    }

    @Override
    public final String toString() {
        return "Close(shape=" + this.shape + ", cost=" + this.cost + ", words=" + this.words + ")";
    }

    /**
     * The arguments come in the order shape, words, cost, unlike the field order, so callers must
     * pass words before cost.
     */
    public CloseSpec(int shape, int words, double cost) {
        this.shape = shape;
        this.cost = cost;
        this.words = words;
    }

    @Override
    public final int compareTo(CloseSpec other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // The keys are tried in order, and the first non-zero result wins. Example: shape 1 with
        // cost 2.0 against shape 1 with cost 3.5 ties on shape and returns a negative result on
        // cost, so words is never consulted.
        Function1[] function1Arr = {ShapeProperty.INSTANCE, CostProperty.INSTANCE, WordsProperty.INSTANCE};
        for (int i = 0; i < 3; i++) {
            Function1 function1 = function1Arr[i];
            int result = ValueComparators.compareValues((Comparable) function1.invoke(this), (Comparable) function1.invoke(other));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
