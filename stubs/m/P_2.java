// Stand-in for androidx.compose.animation.core.MutableTransitionState (renamed): c holds the target state.
package m;

public class P_2 {
    public N.StateImpl c;
    public P_2() { this(null); }
    public P_2(java.lang.Boolean p0) { this.c = new N.StateImpl(p0); }
}
