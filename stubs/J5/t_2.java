// Stand-in for kotlin.jvm.internal.Ref (element field a; the kotlin class is final) (renamed).
package J5;

public class t_2 implements java.io.Serializable {
    public boolean a;

    public t_2() {
        this.a = false;
    }

    public t_2(boolean value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
