// Stand-in for kotlinx.collections.immutable PersistentOrderedSetIterator (renamed): walks an
// ordered persistent set from its first element along the links its map holds (U.a_2 values).
package Q5;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class j_2 implements Iterator<Object> {
    public Object a;
    public final S.c_2 b;
    public int c;

    public j_2(Object first, S.c_2 map) {
        this.a = first;
        this.b = map;
    }

    @Override
    public boolean hasNext() { return c < b.b; }

    @Override
    public Object next() {
        if (!hasNext()) throw new NoSuchElementException();
        Object element = a;
        c++;
        Object links = b.get(element);
        if (links == null) throw new java.util.ConcurrentModificationException("Hash code of an element (" + element + ") has changed after it was added to the persistent set.");
        a = ((U.a_2) links).b;
        return element;
    }
}
