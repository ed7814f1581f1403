// Stand-in for kotlin.collections.AbstractSet (renamed): a() = size.
package u5;

public abstract class i_2<E> extends kotlin.collections.AbstractSet<E> {
    /** size */
    public abstract int a();

    @Override public int getSize() { return a(); }
}
