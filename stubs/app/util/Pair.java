// Stand-in for kotlin.Pair (renamed).
package app.util;

public class Pair extends t5.j_2 {
    public Pair(Object first, Object second) {
        super(first, second);
    }
}
