// Stand-in for a Compose type (renamed); members as its callers use them.
package G0;

public class M_2 {
    public G0.D_2 a;
    public G0.u_2 b = new G0.u_2();
    public M_2() {}
    public static G0.M_2 a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, int p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, int p11) { return null; }
}
