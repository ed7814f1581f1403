// Stand-in for kotlin.collections.ArrayDeque (renamed; the kotlin class is final, so this list hands each call on
// to a real kotlin ArrayDeque). a() = size. v5.k_2 is the same class under the other renaming.
package u5;

public class k_2<E> extends java.util.AbstractList<E> implements java.util.RandomAccess {
    private final kotlin.collections.ArrayDeque<E> deque;

    public k_2() { deque = new kotlin.collections.ArrayDeque<>(); }

    public k_2(int initialCapacity) { deque = new kotlin.collections.ArrayDeque<>(initialCapacity); }

    /** size (the shrunk class reads it as field c) */
    public int c;

    /** size */
    public int a() { return deque.size(); }

    private <R> R sync(R value) { c = deque.size(); modCount++; return value; }

    public void addFirst(E element) { deque.addFirst(element); sync(null); }
    public void addLast(E element) { deque.addLast(element); sync(null); }
    public E removeFirst() { return sync(deque.removeFirst()); }
    public E removeLast() { return sync(deque.removeLast()); }
    public E removeFirstOrNull() { return sync(deque.removeFirstOrNull()); }
    public E removeLastOrNull() { return sync(deque.removeLastOrNull()); }
    public E first() { return deque.first(); }
    public E last() { return deque.last(); }
    public E firstOrNull() { return deque.firstOrNull(); }
    public E lastOrNull() { return deque.lastOrNull(); }

    @Override public int size() { return deque.size(); }
    @Override public boolean isEmpty() { return deque.isEmpty(); }
    @Override public E get(int index) { return deque.get(index); }
    @Override public E set(int index, E element) { return deque.set(index, element); }
    @Override public void add(int index, E element) { deque.add(index, element); sync(null); }
    @Override public E remove(int index) { return sync(deque.remove(index)); }
    @Override public void clear() { deque.clear(); sync(null); }
}
