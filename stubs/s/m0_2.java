// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class m0_2 {
    public m0_2() {}
    public Z.n_2 a(Z.n_2 p0, boolean p1) { return Z.n_2.with(p0, null); }
}
