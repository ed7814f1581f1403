// Stand-in for a Compose type (renamed); members as its callers use them.
package E0;

public class m_2 {
    public m_2() {}
    public static Z.n_2 a(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static Z.n_2 b(java.lang.Object p0, boolean p1, java.lang.Object p2) { return Z.n_2.with(p0, null); }
}
