// Stand-in for kotlin.Pair (renamed).
package app.core;

public class Coordinates extends t5.j_2 {
    public Coordinates(Object first, Object second) {
        super(first, second);
    }
}
