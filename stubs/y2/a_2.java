// Stand-in for Coil's Dimension.Pixels (renamed).
package y2;

public class a_2 {
    public final int a;
    public a_2(int px) { this.a = px; }
    @Override public boolean equals(Object o) { return o instanceof a_2 && ((a_2) o).a == a; }
    @Override public int hashCode() { return a; }
}
