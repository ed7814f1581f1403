// Stand-in for androidx.compose.animation.core.Transition (renamed): d = targetState (as a State), c() =
// currentState, f() = segment. No animation runs here, so the current state is the target state.
package m;

public class l0_2 extends animcore.StateTransition {
    public N.StateImpl d;
    public l0_2() { this(new N.StateImpl(null)); }
    public l0_2(N.StateImpl target) { this.d = target; this.targetState = target; }
    public java.lang.Object c() { return d.getValue(); }
    public java.lang.Object currentState() { return c(); }
    public m.g0_2 f() { return new m.g0_2(c()); }
    public animcore.TransitionSegment segment() { return new animcore.TransitionSegment(c()); }
}
