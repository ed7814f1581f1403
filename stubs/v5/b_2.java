// Stand-in for kotlin.collections.builders.ListBuilder (renamed, alt mapping): the same class as w5.b_2; its list
// iterator is the renamed X.w_2.
package v5;

public class b_2<E> extends w5.b_2<E> {
    public b_2() { super(); }

    public b_2(int initialCapacity) { super(initialCapacity); }

    @Override public java.util.Iterator<E> iterator() { return listIterator(0); }

    @Override public X.w_2<E> listIterator() { return listIterator(0); }

    @Override public X.w_2<E> listIterator(int index) { return new Itr<>(super.listIterator(index)); }

    private static final class Itr<E> implements X.w_2<E> {
        private final java.util.ListIterator<E> d;
        Itr(java.util.ListIterator<E> d) { this.d = d; }
        @Override public boolean hasNext() { return d.hasNext(); }
        @Override public E next() { return d.next(); }
        @Override public boolean hasPrevious() { return d.hasPrevious(); }
        @Override public E previous() { return d.previous(); }
        @Override public int nextIndex() { return d.nextIndex(); }
        @Override public int previousIndex() { return d.previousIndex(); }
        @Override public void remove() { d.remove(); }
        @Override public void set(E e) { d.set(e); }
        @Override public void add(E e) { d.add(e); }
    }
}
