// Stand-in for kotlin.collections.builders.ListBuilder (renamed; the kotlin class is final): a growable list that
// build() turns read-only. v5.b_2 is the same class under the other renaming.
package w5;

import java.util.ArrayList;

public class b_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess, java.io.Serializable {
    private final ArrayList<E> items;
    private boolean readOnly;

    public b_2() { this(10); }

    public b_2(int initialCapacity) { items = new ArrayList<>(initialCapacity); }

    /** build: marks the builder read-only and returns it. */
    public java.util.List<E> build() {
        readOnly = true;
        return this;
    }

    private void checkWritable() {
        if (readOnly) throw new UnsupportedOperationException();
    }

    @Override public E get(int index) { return items.get(index); }
    @Override public int size() { return items.size(); }
    @Override public E set(int index, E element) { checkWritable(); return items.set(index, element); }
    @Override public void add(int index, E element) { checkWritable(); modCount++; items.add(index, element); }
    @Override public E remove(int index) { checkWritable(); modCount++; return items.remove(index); }
}
