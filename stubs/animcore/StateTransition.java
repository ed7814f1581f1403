// Stand-in for a Compose type (renamed); members as its callers use them.
package animcore;

public class StateTransition {
    public java.lang.Object targetState;
    public StateTransition() {}
    public java.lang.Object currentState() { return null; }
    public animcore.TransitionSegment segment() { return null; }
}
