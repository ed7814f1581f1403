// Stand-in for a Compose type (renamed); members as its callers use them.
package Z;

public class a_2 {
    public a_2() {}
    public static Z.n_2 b(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 d(N.p_2 p0, java.lang.Object p1) { return Z.n_2.with(p1, null); }
}
