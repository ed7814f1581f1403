// Stand-in for a Compose type (renamed); members as its callers use them.
package m;

public class e_2 {
    public e_2() {}
    public static java.lang.Object b(float p0, float p1, int p2) { return null; }
    public static m.H g(java.lang.Object p0, float p1, float p2, java.lang.Object p3, java.lang.String p4, N.p_2 p5, int p6, int p7) { return null; }
    public static java.lang.Object o(java.lang.Object p0, int p1, int p2) { return null; }
    public static java.lang.Object p(java.lang.String p0, N.p_2 p1, int p2) { return null; }
    public static m.p0_2 r(int p0, int p1, java.lang.Object p2, int p3) { return null; }
}
