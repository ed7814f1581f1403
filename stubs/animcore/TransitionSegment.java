// Stand-in for androidx.compose.animation.core.Transition.Segment (invented name); initialState() as called.
package animcore;
public class TransitionSegment {
    private final java.lang.Object initial;
    public TransitionSegment() { this(null); }
    public TransitionSegment(java.lang.Object initial) { this.initial = initial; }
    public java.lang.Object initialState() { return initial; }
}
