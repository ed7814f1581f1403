// Stand-in for kotlin.Triple (fields a/b/c; the kotlin class is final) (renamed).
package t5;

public class p_2 implements java.io.Serializable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object first;
    public final Object second;
    public final Object third;

    public p_2(Object first, Object second, Object third) {
        this.a = first;
        this.b = second;
        this.c = third;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public Object getFirst() {
        return a;
    }

    public Object getSecond() {
        return b;
    }

    public Object getThird() {
        return c;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof p_2)) return false;
        p_2 t = (p_2) other;
        return java.util.Objects.equals(a, t.a) && java.util.Objects.equals(b, t.b) && java.util.Objects.equals(c, t.c);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c);
    }

    @Override
    public String toString() {
        return "(" + a + ", " + b + ", " + c + ")";
    }
}
