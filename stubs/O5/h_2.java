// Stand-in for kotlin.ranges.IntRange (renamed, build A; the kotlin class is final, so this extends the open
// kotlin.ranges.IntProgression and is a ClosedRange). f(value) = contains. O5.f_2, P5.f_2 and P5.h_2 are the same
// class under the other names; every range is made as the deepest one, P5.h_2.
package O5;

public class h_2 extends kotlin.ranges.IntProgression implements kotlin.ranges.ClosedRange<Integer> {
    public h_2(int start, int endInclusive) { this(start, endInclusive, 1); }

    /** first / last (the shrunk code reads them as fields a, b and first, last) */
    public final int a, b, first, last;

    public h_2(int first, int last, int step) {
        super(first, last, step);
        this.a = getFirst();
        this.b = getLast();
        this.first = this.a;
        this.last = this.b;
    }

    @Override public Integer getStart() { return getFirst(); }
    @Override public Integer getEndInclusive() { return getLast(); }

    @Override public boolean contains(Integer value) { return getFirst() <= value && value <= getLast(); }

    /** contains */
    public boolean f(int value) { return getFirst() <= value && value <= getLast(); }

    @Override public boolean isEmpty() { return getFirst() > getLast(); }

    @Override public g_2 iterator() { return new P5.g_2(getFirst(), getLast(), getStep()); }
}
