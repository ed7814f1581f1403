// Stand-in for a library class (renamed; identity unresolved) that owns a pending-work queue u; u.L() flushes it.
// Nothing is queued here, so a flush has nothing to do.
package E1;

public class t_2 {
    public final Queue u = new Queue();

    public static final class Queue {
        public void L() {}
    }
}
