// Stand-in for kotlin.jvm.internal.Ref (renamed).
package K5;

public class v_2 extends J5.v_2 {
    public v_2() {
        super();
    }

    public v_2(int value) {
        super(value);
    }
}
