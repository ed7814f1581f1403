// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class K_2 {
    public K_2() {}
    public K_2(L0.n_2 p0, S0.b_2 p1, S0.k_2 p2, int p3) {}
    /** measure(text, style): no text is measured here, so every result has size 0 x 0. */
    public static G0.J_2 a(G0.K_2 p0, G0.M_2 p1, java.lang.String p2) { return new G0.J_2(0L); }
}
