// Stand-in for Coil's Size (renamed): width and height dimensions.
package y2;

public class g_2 {
    public final a_2 a;
    public final a_2 b;
    public g_2(a_2 width, a_2 height) { this.a = width; this.b = height; }
    @Override public boolean equals(Object o) {
        return o instanceof g_2 && java.util.Objects.equals(a, ((g_2) o).a) && java.util.Objects.equals(b, ((g_2) o).b);
    }
    @Override public int hashCode() { return java.util.Objects.hash(a, b); }
}
