// Stand-in for kotlin.collections.Grouping (renamed, alt mapping): e = keyOf, o = sourceIterator.
package v5;

public interface x_2<T, K> extends kotlin.collections.Grouping<T, K> {
    K e(T element);

    java.util.Iterator<T> o();

    @Override default K keyOf(T element) { return e(element); }

    @Override default java.util.Iterator<T> sourceIterator() { return o(); }
}
