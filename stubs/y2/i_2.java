// Stand-in for Coil's ImageRequest (renamed): context, data and size resolver.
package y2;

public class i_2 {
    public final android.content.Context a;
    public final Object b;
    public final e_2 c;
    public i_2(android.content.Context context, Object data, e_2 sizeResolver) { this.a = context; this.b = data; this.c = sizeResolver; }
    @Override public boolean equals(Object o) {
        return o instanceof i_2 && java.util.Objects.equals(b, ((i_2) o).b)
                && java.util.Objects.equals(c == null ? null : c.a, ((i_2) o).c == null ? null : ((i_2) o).c.a);
    }
    @Override public int hashCode() { return java.util.Objects.hashCode(b); }
    @Override public String toString() { return "ImageRequest(" + b + ")"; }
}
