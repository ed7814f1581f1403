/*
 * A value of three fields: shape, words and cost. Its natural ordering compares shape first, then
 * cost, then words, using the three property-reference singletons as selectors. equals and
 * hashCode use the same three fields.
 */
package app.agent3;

import app.util.ComparisonHelper;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CloseCandidate implements Comparable {
    public final double cost;
    public final int shape;
    public final int words;
    public CloseCandidate(int shape, int words, double cost) {
    this.shape = shape;
    this.cost = cost;
    this.words = words;
}

// Orders by shape, then cost, then words.
@Override
public final int compareTo(java.lang.Object other) {
    CloseCandidate closeCandidate = (CloseCandidate) other;
    Intrinsics.e(closeCandidate, "other");
    // Each selector boxes one field, and the first nonzero comparison decides. For example, shapes
    // 2 and 2 with costs 1.5 and 3.0 give a negative result without words being looked at.
    Function1[] selectors = new Function1[]{ShapeProperty.INSTANCE, CostProperty.INSTANCE, WordsProperty.INSTANCE};
    for (Function1 selector : selectors) {
        Comparable comparable = (Comparable)selector.invoke(this);
        int n = ComparisonHelper.P(comparable, (Comparable)selector.invoke(closeCandidate));
        if (n == 0) continue;
        return n;
    }
    return 0;
}

@Override
public final boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (!(object instanceof CloseCandidate)) {
        return false;
    }
    CloseCandidate closeCandidate = (CloseCandidate)object;
    if (this.shape != closeCandidate.shape) {
        return false;
    }
    if (Double.compare(this.cost, closeCandidate.cost) != 0) {
        return false;
    }
    return this.words == closeCandidate.words;
}

@Override
public final int hashCode() {
    // Works out to (shape*31 + costHash)*31 + words.
    return this.words + (Double.hashCode(this.cost) + Integer.hashCode(this.shape) * 31) * 31;
}

@Override
public final String toString() {
    return "Close(shape=" + this.shape + ", cost=" + this.cost + ", words=" + this.words + ")";
}

}
