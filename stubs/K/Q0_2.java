// Stand-in for a Compose type (renamed); members as its callers use them.
package K;

public class Q0_2 {
    public Q0_2() {}
    /** MaterialTheme(colorScheme, shapes, typography, content): provides the colour scheme and typography (when given) to the content */
    public static void a(K.g0_2 p0, java.lang.Object p1, K.n4 p2, V.b_2 p3, N.p_2 p4, int p5) {
        p4.S(-1);
        try {
            java.util.List<Object> given = new java.util.ArrayList<>();
            if (p0 != null) given.add(K.h0_2.a.a(p0));
            if (p2 != null) given.add(K.o4_2.a.a(p2));
            p4.provide(given.toArray());
            N.Ui.slot(p4, p3, null);
        } finally { p4.p(false); }
    }
}
