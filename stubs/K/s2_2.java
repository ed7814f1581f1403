// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class s2_2 {
    public s2_2() {}
    public static void a(java.lang.Object p0, java.lang.Object p1, float p2, java.lang.Object p3, int p4, N.p_2 p5, int p6, int p7) { }
    public static void b(java.lang.Object p0, java.lang.Object p1, long p2, long p3, int p4, float p5, java.lang.Object p6, N.p_2 p7, int p8) { }
}
