// Stand-in for kotlin.ranges.ClosedFloatRange (renamed, build A; the kotlin class is internal final): a
// ClosedFloatingPointRange<Float>. P5.d_2 is the same class of build B.
package O5;

public class d_2 implements kotlin.ranges.ClosedFloatingPointRange<Float> {
    public final float a;
    public final float b;

    public d_2(float start, float endInclusive) {
        this.a = start;
        this.b = endInclusive;
    }

    @Override public Float getStart() { return a; }
    @Override public Float getEndInclusive() { return b; }
    @Override public boolean lessThanOrEquals(Float x, Float y) { return x <= y; }
    @Override public boolean contains(Float value) { return value >= a && value <= b; }
    @Override public boolean isEmpty() { return !(a <= b); }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof d_2)) return false;
        d_2 o = (d_2) other;
        return (isEmpty() && o.isEmpty()) || (a == o.a && b == o.b);
    }

    @Override public int hashCode() { return isEmpty() ? -1 : 31 * Float.hashCode(a) + Float.hashCode(b); }
    @Override public String toString() { return a + ".." + b; }
}
