// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class v_2 {
    public v_2() {}
    public static s.w_2 a(java.lang.Object p0, java.lang.Object p1, N.p_2 p2, int p3) { return new s.w_2(); }
}
