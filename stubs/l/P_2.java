// Stand-in for a Compose type (renamed); members as its callers use them.
package l;

public class P_2 {
    public P_2() {}
    public static N.StateImpl a(java.lang.Object p0, java.lang.Object p1, java.lang.String p2, N.p_2 p3, int p4, int p5) { return null; }
}
