// Stand-in for a Compose type (renamed); members as its callers use them.
package r0;

public class x_2 {
    public x_2() {}
    public static Z.n_2 a(Z.q_2 p0, java.lang.Object p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
