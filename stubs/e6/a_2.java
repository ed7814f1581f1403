// Stand-in for kotlinx.coroutines.sync.MutexImpl (renamed, second name): the same class as d6.a_2.
package e6;

public class a_2 extends d6.a_2 {
    public a_2(boolean locked) {
        super(locked);
    }
}
