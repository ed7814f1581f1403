// Stand-in for MutexImpl's owner-carrying continuation (renamed): b = the lock owner.
package d6;

public class b_2 {
    public final Object b;

    public b_2(Object owner) {
        this.b = owner;
    }
}
