// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class x_2 {
    public static s.x_2 a = new s.x_2();
    public x_2() {}
    public Z.n_2 a(Z.n_2 p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static java.lang.Object c(java.lang.Object p0) { return null; }
}
