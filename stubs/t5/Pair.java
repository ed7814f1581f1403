// Stand-in for kotlin.Pair (renamed).
package t5;

public class Pair extends t5.j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
