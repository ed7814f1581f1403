// Stand-in for kotlin.collections.Grouping (renamed): h = keyOf, m = sourceIterator.
package u5;

public interface x_2<T, K> extends kotlin.collections.Grouping<T, K> {
    K h(T element);

    java.util.Iterator<T> m();

    @Override default K keyOf(T element) { return h(element); }

    @Override default java.util.Iterator<T> sourceIterator() { return m(); }
}
