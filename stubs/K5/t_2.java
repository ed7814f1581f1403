// Stand-in for kotlin.jvm.internal.Ref (renamed).
package K5;

public class t_2 extends J5.t_2 {
    public t_2() {
        super();
    }

    public t_2(boolean value) {
        super(value);
    }
}
