// Stand-in for kotlin.Pair (renamed). K4
package t5;

public class Pair extends t5.j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
