// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class D_2 {
    public static s.g0_2 a = new s.g0_2();
    public D_2() {}
    public static java.lang.Object a(java.lang.Object p0, java.lang.Object p1, long p2, java.lang.Object p3, N.p_2 p4, int p5) { return null; }
    public static K.H b(float p0, float p1, float p2, float p3, float p4, int p5) { return null; }
    public static K.C_2 e(java.lang.Object p0, N.p_2 p1) { return null; }
}
