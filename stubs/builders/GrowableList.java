// Stand-in for kotlin.collections.builders.ListBuilder (renamed): the same class as w5.b_2 / v5.b_2 (the deepest
// name, so a list builder made anywhere passes under every name).
package builders;

public class GrowableList<E> extends v5.b_2<E> {
    public GrowableList() { super(); }

    public GrowableList(int initialCapacity) { super(initialCapacity); }
}
