// Stand-in for kotlin.collections.builders.SetBuilder (renamed): the same set builder as builders.GrowableSet.
package app.collections.builders;

public class SetBuilder<E> extends builders.GrowableSet<E> {
    public SetBuilder() { super(); }
}
