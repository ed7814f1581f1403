// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class v0_2 {
    public v0_2() {}
    public static Z.n_2 a(Z.q_2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
}
