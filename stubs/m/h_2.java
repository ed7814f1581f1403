// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class h_2 {
    public h_2() {}
    /** animateDpAsState(target, spec, label): the target (a Dp) at once. */
    public static N.StateImpl a(float p0, java.lang.Object p1, java.lang.String p2, N.p_2 p3, int p4, int p5) { return N.Remember.animated(p3, new S0.e_2(p0)); }
    /** animateFloatAsState(target, spec, label): the target at once. */
    public static N.StateImpl b(float p0, java.lang.Object p1, java.lang.String p2, N.p_2 p3, int p4, int p5) { return N.Remember.animated(p3, p0); }
}
