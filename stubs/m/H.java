// Stand-in for Compose's InfiniteTransition.TransitionAnimationState (renamed): a State whose value
// holder is d. The renderer plays no animation, so the value stays at the initial value.
package m;

public class H implements N.X0_2 {
    public N.b0_2 d;
    public H() { this(0.0f); }
    public H(java.lang.Object initialValue) { this.d = new N.StateImpl(initialValue); }
    @Override public java.lang.Object getValue() { return d.getValue(); }
    @Override public void setValue(java.lang.Object value) { d.setValue(value); }
}
