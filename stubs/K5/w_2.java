// Stand-in for kotlin.jvm.internal.Ref (renamed).
package K5;

public class w_2 extends J5.w_2 {
    public w_2() {
        super();
    }

    public w_2(long value) {
        super(value);
    }
}
