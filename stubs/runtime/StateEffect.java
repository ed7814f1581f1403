// Stand-in for a Compose type (renamed); members as its callers use them.
package runtime;

public class StateEffect {
    public StateEffect() {}
    public StateEffect(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2) {}
}
