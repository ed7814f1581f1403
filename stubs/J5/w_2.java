// Stand-in for kotlin.jvm.internal.Ref (element field a; the kotlin class is final) (renamed).
package J5;

public class w_2 implements java.io.Serializable {
    public long a;

    public w_2() {
        this.a = 0L;
    }

    public w_2(long value) {
        this.a = value;
    }

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
