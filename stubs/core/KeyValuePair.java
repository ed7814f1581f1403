// Stand-in for kotlin.Triple (renamed).
package core;

public class KeyValuePair extends t5.p_2 {
    public KeyValuePair(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
