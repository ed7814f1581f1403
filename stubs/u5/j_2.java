// Stand-in for kotlin.Pair (renamed).
package u5;

public class j_2 extends t5.j_2 {
    public j_2(Object first, Object second) {
        super(first, second);
    }
}
