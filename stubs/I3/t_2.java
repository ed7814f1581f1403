// Stand-in for com.google.firebase.components.Qualified (renamed): a component interface, optionally qualified.
package I3;

public final class t_2 {
    public final java.lang.Class a;
    public final java.lang.Class b;
    public t_2(java.lang.Class qualifier, java.lang.Class type) { a = qualifier; b = type; }
    @Override public boolean equals(java.lang.Object o) {
        return o instanceof t_2 && ((t_2) o).b.equals(b) && java.util.Objects.equals(((t_2) o).a, a);
    }
    @Override public int hashCode() { return b.hashCode() * 1000003 ^ java.util.Objects.hashCode(a); }
    @Override public java.lang.String toString() { return a == null ? b.getName() : "@" + a.getName() + " " + b.getName(); }
}
