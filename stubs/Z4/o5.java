// Stand-in for a Compose type (renamed); members as its callers use them.
package Z4;

public class o5 {
    public o5() {}
    public static java.lang.Object D(java.lang.Object p0) { return null; }
    public static Z.n_2 I(java.lang.Object p0, java.lang.Object p1) { return Z.n_2.with(p0, null); }
    public static java.util.List T(java.lang.Object p0) { return null; }
}
