// Stand-in for a Compose type (renamed); members as its callers use them.
package Z4;

public class G1_2 {
    public G1_2() {}
    public static boolean D(int p0, android.os.Parcel p1) { return false; }
    public static int I(int p0, android.os.Parcel p1) { return 0; }
    public static long K(int p0, android.os.Parcel p1) { return 0; }
    public static void N(int p0, android.os.Parcel p1) { }
    public static int P(android.os.Parcel p0) { return 0; }
    public static long c(float p0, float p1) { return 0; }
    /** HorizontalPager(..., pageContent(scope, page, composer, changed), ..., state, ...): the state's current page. */
    public static void f(float p0, int p1, int p2, int p3, java.lang.Object p4, N.p_2 p5, V.b_2 p6, java.lang.Object p7, Z.q_2 p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, v.d_2 p13, java.lang.Object p14, boolean p15, boolean p16) {
        if (p13 == null || p6 == null) return;
        int page = p13.j();
        p5.O("content:HorizontalPager".hashCode(), page);
        try { p6.invoke(new v.y_2(), page, p5, 0); } finally { p5.p(false); }
    }
    public static java.lang.Object m(android.os.Parcel p0, int p1, java.lang.Object p2) { return null; }
    public static java.lang.String n(int p0, android.os.Parcel p1) { return ""; }
    public static java.util.ArrayList r(android.os.Parcel p0, int p1, java.lang.Object p2) { return null; }
    public static void s(int p0, android.os.Parcel p1) { }
}
