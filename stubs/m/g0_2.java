// Stand-in for androidx.compose.animation.core.Transition.Segment (renamed): c() = initialState.
package m;
public class g0_2 {
    private final java.lang.Object initial;
    public g0_2() { this(null); }
    public g0_2(java.lang.Object initial) { this.initial = initial; }
    public java.lang.Object c() { return initial; }
}
