// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class k0_2 {
    public k0_2() {}
    public static s.l0_2 b(java.lang.Object p0, java.lang.Object p1, N.p_2 p2, int p3) { return new s.l0_2(); }
}
