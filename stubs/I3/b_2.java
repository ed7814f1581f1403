// Stand-in for com.google.firebase.components.Component (renamed): b = provided interfaces,
// c = dependencies, e = type (0 = value, 1 = set contribution).
package I3;

public final class b_2 {
    public final java.util.Set<t_2> b;
    public final java.util.Set<k_2> c;
    public final int e;
    public b_2(java.util.Set<t_2> provided, java.util.Set<k_2> dependencies, int type) { b = provided; c = dependencies; e = type; }
    @Override public java.lang.String toString() { return "Component<" + b + ">{" + e + ", deps=" + c + "}"; }
}
