// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class K_2 {
    public K_2() {}
    public K_2(L0.n_2 p0, S0.b_2 p1, S0.k_2 p2, int p3) {}
    public static G0.K_2 a(G0.K_2 p0, G0.M_2 p1, java.lang.String p2) { return null; }
}
