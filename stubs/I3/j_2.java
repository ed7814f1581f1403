// Stand-in for com.google.firebase.components.CycleDetector.Dep (renamed): an interface and whether it is a set.
package I3;

public final class j_2 {
    public final t_2 a;
    public final boolean b;
    public j_2(t_2 anInterface, boolean set) { a = anInterface; b = set; }
    @Override public boolean equals(java.lang.Object o) {
        return o instanceof j_2 && ((j_2) o).a.equals(a) && ((j_2) o).b == b;
    }
    @Override public int hashCode() { return (a.hashCode() ^ 1000003) * 1000003 ^ Boolean.valueOf(b).hashCode(); }
}
