// Stand-in for Coil's AsyncImageState (renamed): model, its equality delegate and the loader.
package o2;

public class p_2 {
    public final Object a;
    public final w_2 b;
    public final n2.f_2 c;

    public p_2(Object model, w_2 delegate, n2.f_2 loader) {
        this.a = model;
        this.b = delegate == null ? w_2.DEFAULT : delegate;
        this.c = loader;
    }

    @Override public boolean equals(Object o) {
        return o instanceof p_2 && b.equals(a, ((p_2) o).a) && c == ((p_2) o).c;
    }

    @Override public int hashCode() { return b.hashCode(a) * 31 + System.identityHashCode(c); }
}
