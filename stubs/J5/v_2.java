// Stand-in for kotlin.jvm.internal.Ref (element field a; the kotlin class is final) (renamed).
package J5;

public class v_2 implements java.io.Serializable {
    public int a;

    public v_2() {
        this.a = 0;
    }

    public v_2(int value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
