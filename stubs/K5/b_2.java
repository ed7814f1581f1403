// Stand-in for kotlin.jvm.internal.ArrayIterator (renamed).
package K5;

public class b_2<T> implements java.util.Iterator<T> {
    private final java.util.Iterator<T> delegate;

    /** The int is a shrunk merge tag and is ignored. */
    public b_2(T[] array, int tag) {
        this.delegate = kotlin.jvm.internal.ArrayIteratorKt.iterator(array);
    }

    public b_2(Iterable<T> items, int tag) {
        this.delegate = items.iterator();
    }

    @Override
    public boolean hasNext() {
        return delegate.hasNext();
    }

    @Override
    public T next() {
        return delegate.next();
    }
}
