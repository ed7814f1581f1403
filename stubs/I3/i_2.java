// Stand-in for com.google.firebase.components.CycleDetector.ComponentNode (renamed):
// a = component, b = its dependencies, c = its dependents.
package I3;

public final class i_2 {
    public final b_2 a;
    public final java.util.HashSet<i_2> b = new java.util.HashSet<>();
    public final java.util.HashSet<i_2> c = new java.util.HashSet<>();
    public i_2(b_2 component) { a = component; }
}
