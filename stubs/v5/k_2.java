// Stand-in for kotlin.collections.ArrayDeque (renamed, alt mapping): the same class as u5.k_2.
package v5;

public class k_2<E> extends u5.k_2<E> {
    public k_2() { super(); }

    public k_2(int initialCapacity) { super(initialCapacity); }
}
