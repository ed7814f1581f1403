// Stand-in for androidx.compose.animation.core.TransitionKt (renamed): d = rememberTransition(state, label),
// b = animateFloat. No animation runs here: a value is at its target at once.
package m;
public class o0_2 {
    public o0_2() {}
    public static m.i0_2 b(m.l0_2 p0, java.lang.Float p1, java.lang.Float p2, m.p0_2 p3, m.q0_2 p4, N.p_2 p5, int p6) {
        m.i0_2 v = new m.i0_2();
        v.o = new N.StateImpl(p2);
        return v;
    }
    public static m.l0_2 d(m.P_2 p0, java.lang.String p1, N.p_2 p2, int p3) { return new m.l0_2(p0.c); }
}
