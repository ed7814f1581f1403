// Stand-in for com.google.firebase.components.Dependency (renamed): a = interface, b = type (2 = set),
// c = injection (0 = direct).
package I3;

public final class k_2 {
    public final t_2 a;
    public final int b;
    public final int c;
    public k_2(t_2 anInterface, int type, int injection) { a = anInterface; b = type; c = injection; }
}
