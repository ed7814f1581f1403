// Stand-in for kotlin.collections.builders.SetBuilder (renamed; the kotlin class is final): an insertion-ordered
// set that build() turns read-only.
package builders;

import java.util.Iterator;
import java.util.LinkedHashSet;

public class GrowableSet<E> extends java.util.AbstractSet<E> implements java.io.Serializable {
    private final LinkedHashSet<E> items = new LinkedHashSet<>();
    private boolean readOnly;

    public GrowableSet() {}

    /** build */
    public java.util.Set<E> build() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    @Override public boolean add(E e) { checkWritable(); return items.add(e); }
    @Override public boolean remove(Object o) { checkWritable(); return items.remove(o); }
    @Override public void clear() { checkWritable(); items.clear(); }
    @Override public boolean contains(Object o) { return items.contains(o); }
    @Override public int size() { return items.size(); }

    @Override
    public Iterator<E> iterator() {
        Iterator<E> it = items.iterator();
        return new Iterator<E>() {
            @Override public boolean hasNext() { return it.hasNext(); }
            @Override public E next() { return it.next(); }
            @Override public void remove() { checkWritable(); it.remove(); }
        };
    }
}
