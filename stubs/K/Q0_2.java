// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class Q0_2 {
    public Q0_2() {}
    /** MaterialTheme(colorScheme, shapes, typography, content): runs the content */
    public static void a(K.g0_2 p0, java.lang.Object p1, K.n4 p2, V.b_2 p3, N.p_2 p4, int p5) { p4.S(-1); try { N.Ui.slot(p4, p3, null); } finally { p4.p(false); } }
}
