// Stand-in for kotlin.jvm.internal.Ref (element field a; the kotlin class is final) (renamed).
package J5;

public class x_2 implements java.io.Serializable {
    public Object a;

    public x_2() {
        this.a = null;
    }

    public x_2(Object value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
