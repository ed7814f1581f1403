// Stand-in for the list iterator of kotlin's ListBuilder (renamed): what v5.b_2.listIterator returns.
package X;

public interface w_2<E> extends java.util.ListIterator<E> {
}
