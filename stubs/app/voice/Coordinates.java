// Stand-in for kotlin.Pair (renamed).
package app.voice;

public class Coordinates extends t5.j_2 {
    public Coordinates(Object first, Object second) {
        super(first, second);
    }
}
