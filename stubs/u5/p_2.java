// Stand-in for kotlin.Triple (renamed).
package u5;

public class p_2 extends t5.p_2 {
    public p_2(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
