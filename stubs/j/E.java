// Stand-in for androidx.collection's MutableScatterSet seen as a MutableSet (renamed): the set of abandoned
// remember observers, kept in insertion order.
package j;

public class E<T> extends java.util.LinkedHashSet<T> {
    public E() {}
}
