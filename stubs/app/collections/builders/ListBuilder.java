// Stand-in for kotlin.collections.builders.ListBuilder (renamed): the deepest of its names (a builders.GrowableList,
// so also a w5.b_2 / v5.b_2); CollectionsHelper.newListBuilder makes this class.
package app.collections.builders;

public class ListBuilder<E> extends builders.GrowableList<E> {
    public ListBuilder() { super(); }

    public ListBuilder(int initialCapacity) { super(initialCapacity); }
}
