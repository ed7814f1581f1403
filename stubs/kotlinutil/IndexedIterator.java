// Stand-in for an R8-merged kotlin.collections iterator (renamed): an index-based iterator over a list or an array
// (kotlin AbstractList.IteratorImpl / ArrayIterator); the int is the merged class's kind.
package kotlinutil;

import java.util.NoSuchElementException;

public class IndexedIterator implements java.util.Iterator<Object>, kotlin.jvm.internal.markers.KMappedMarker {
    private final Object source;
    public final int kind;
    private int index;

    public IndexedIterator(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }

    private int size() { return source instanceof Object[] ? ((Object[]) source).length : ((java.util.List<?>) source).size(); }

    @Override public boolean hasNext() { return index < size(); }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        int i = index++;
        return source instanceof Object[] ? ((Object[]) source)[i] : ((java.util.List<?>) source).get(i);
    }
}
