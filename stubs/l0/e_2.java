// Stand-in for a Compose type (renamed); members as its callers use them.
package l0;

public class e_2 {
    public e_2() {}
    public e_2(java.lang.String p0, float p1, float p2, float p3, float p4, long p5, int p6, boolean p7, int p8) {}
    public static void a(l0.e_2 p0, java.lang.Object p1, java.lang.String p2, java.lang.Object p3, float p4, java.lang.Object p5, float p6, float p7, int p8, int p9, float p10, int p11) { }
    public l0.f_2 b() { return new l0.f_2(); }
}
