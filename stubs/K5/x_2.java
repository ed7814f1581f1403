// Stand-in for kotlin.jvm.internal.Ref (renamed).
package K5;

public class x_2 extends J5.x_2 {
    public x_2() {
        super();
    }

    public x_2(Object value) {
        super(value);
    }
}
