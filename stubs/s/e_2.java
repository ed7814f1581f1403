// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class e_2 {
    public e_2() {}
    /** BoxWithConstraints(modifier, contentAlignment, propagateMinConstraints, content) */
    public static void a(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, N.p_2 p4, int p5, int p6) { N.Emit.container(p4, "BoxWithConstraints", null, p0, new s.u_2(), p3); }
    public static void b(N.p_2 p0, java.lang.Object p1) { }
    public static Z.n_2 i(java.lang.Object p0) { return Z.n_2.with(p0, null); }
    public static Z.n_2 j(java.lang.Object p0) { return Z.n_2.with(p0, null); }
    public static Z.n_2 k(java.lang.Object p0) { return Z.n_2.with(p0, null); }
}
