// Stand-in for a Compose type (renamed); members as its callers use them.
package s;

public class d_2 {
    public d_2() {}
    public static s.d_2 e(N.p_2 p0) { return null; }
}
