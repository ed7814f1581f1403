// Stand-in for a Compose type (renamed); members as its callers use them.
package y0;

public class s_2 {
    public s_2() {}
    public static java.lang.Object f(y0.s_2 p0, e0.b_2 p1, f0.d_2 p2) { return null; }
}
