// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class V1_2 {
    public V1_2() {}
    public static void c(V.b_2 p0, java.lang.Object p1, K.E0_2 p2, boolean p3, long p4, java.lang.Object p5, N.p_2 p6, int p7) { }
    public static K.E0_2 f(java.lang.Object p0, N.p_2 p1, int p2) { return null; }
}
