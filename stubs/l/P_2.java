// Stand-in for androidx.compose.animation.SingleValueAnimationKt (renamed).
package l;

public class P_2 {
    public P_2() {}
    /** animateColorAsState(target, spec, label): no animation here, the state holds the target colour at once. */
    public static N.StateImpl a(java.lang.Object p0, java.lang.Object p1, java.lang.String p2, N.p_2 p3, int p4, int p5) {
        return N.Remember.animated(p3, p0 instanceof g0.s_2 ? p0 : new g0.s_2(((Number) p0).longValue()));
    }
}
