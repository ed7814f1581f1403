// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class p_2 {
    public p_2() {}
    public static void a(boolean p0, java.lang.Object p1, java.lang.Object p2, long p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, long p7, float p8, float p9, java.lang.Object p10, java.lang.Object p11, N.p_2 p12, int p13, int p14) { }
    public static void b(V.b_2 p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, V.b_2 p4, boolean p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, N.p_2 p9, int p10, int p11) { }
}
