// Stand-in for kotlin.ranges.IntProgressionIterator (renamed): the same class as O5.g_2; hasNext is also a field.
package app.ranges;

public class IndexRangeIterator extends P5.g_2 {
    /** hasNext (read as a field by the shrunk code) */
    public boolean hasNext;

    public IndexRangeIterator(int first, int last, int step) {
        super(first, last, step);
        hasNext = c;
    }

    @Override
    public int nextInt() {
        int v = super.nextInt();
        hasNext = c;
        return v;
    }
}
