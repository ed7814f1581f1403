// Stand-in for kotlin.ranges.IntRange (renamed): the same class as O5.h_2 / P5.h_2; its iterator is IndexRangeIterator.
package app.ranges;

public class IndexRange extends P5.h_2 {
    public IndexRange(int first, int last, int step) { super(first, last, step); }

    @Override public IndexRangeIterator iterator() { return new IndexRangeIterator(getFirst(), getLast(), getStep()); }
}
