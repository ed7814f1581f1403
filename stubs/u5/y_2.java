// Stand-in for kotlin.collections.IndexedValue (renamed; the kotlin data class is final): index a, value b.
package u5;

public final class y_2 {
    public final int a;
    public final Object b;

    public y_2(int index, Object value) {
        this.a = index;
        this.b = value;
    }

    public int getIndex() { return a; }

    public Object getValue() { return b; }

    @Override
    public boolean equals(Object o) {
        return o instanceof y_2 && ((y_2) o).a == a && java.util.Objects.equals(((y_2) o).b, b);
    }

    @Override
    public int hashCode() { return a * 31 + java.util.Objects.hashCode(b); }

    @Override
    public String toString() { return "IndexedValue(index=" + a + ", value=" + b + ")"; }
}
