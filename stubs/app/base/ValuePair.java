// Stand-in for kotlin.Pair (renamed).
package app.base;

public class ValuePair extends t5.j_2 {
    public ValuePair(Object first, Object second) {
        super(first, second);
    }
}
