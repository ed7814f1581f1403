// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class n0_2 extends s.m0_2 {
    public static s.n0_2 a = new s.n0_2();
    public n0_2() {}
    public Z.n_2 a(java.lang.Object p0, boolean p1) { return Z.n_2.with(p0, null); }
    public Z.n_2 a(java.lang.Object p0, float p1, boolean p2) { return Z.n_2.with(p0, null); }
}
