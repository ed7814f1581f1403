// Stand-in for kotlinx.collections.immutable.implementations.persistentOrderedSet.Links (renamed):
// the previous (a) and next (b) element of one member of an ordered persistent set.
package U;

public final class a_2 {
    public final Object a;
    public final Object b;

    public a_2(Object previous, Object next) {
        this.a = previous;
        this.b = next;
    }
}
