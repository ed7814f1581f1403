// Stand-in for kotlin.collections.IndexingIterator (renamed): iterator c, values as v5.y_2.
package R5;

public final class d_2 implements java.util.Iterator<Object> {
    public final java.util.Iterator<?> c;
    private int index;

    public d_2(java.util.Iterator<?> iterator) {
        this.c = iterator;
    }

    @Override
    public boolean hasNext() { return c.hasNext(); }

    @Override
    public v5.y_2 next() { return new v5.y_2(index++, c.next()); }
}
