// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class h0_2 {
    public static N.a1_2 a = new N.a1_2();
    public h0_2() {}
    public static K.f0_2 c(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, long p19) { return null; }
    public static K.f0_2 f(long p0, long p1, long p2, long p3, long p4, long p5, long p6, long p7, long p8, long p9, long p10, long p11, long p12, long p13, long p14, long p15, java.lang.Object p16, java.lang.Object p17, java.lang.Object p18, long p19, long p20, int p21) { return null; }
}
