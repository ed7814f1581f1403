// Stand-in for androidx.compose.material3 buttons and dialog (renamed, merged): a=AlertDialog, b/l=Button,
// e/g/h=IconButton, f/i/j/k=Outlined/Text/FilledTonal buttons, f/g(modifier, thickness, color)=Divider.
package K;

public class Z0_2 {
    public Z0_2() {}
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, long p8, long p9, long p10, long p11, float p12, java.lang.Object p13, N.p_2 p14, int p15, int p16, int p17) { N.Ui.dialog(p14, "AlertDialog", p0, null, p4, p5, p6, p1, p3); }
    public static void b(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, K.H p5, n.u_2 p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "Button", p0, p1, p9, s.n0_2.a); }
    public static void e(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, N.p_2 p7, int p8) { N.Ui.button(p7, "IconButton", p0, p1, p6, s.n0_2.a); }
    public static void f(java.lang.Object p0, float p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { }
    public static void f(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "OutlinedButton", p0, p1, p9, s.n0_2.a); }
    public static void g(java.lang.Object p0, float p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { }
    public static void g(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, N.p_2 p6, int p7, int p8) { N.Ui.button(p6, "IconButton", p0, p1, p5, s.n0_2.a); }
    public static void h(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, N.p_2 p6, int p7, int p8) { N.Ui.button(p6, "IconButton", p0, p1, p5, s.n0_2.a); }
    public static void i(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "TextButton", p0, p1, p9, s.n0_2.a); }
    public static void j(java.lang.Object p0, java.lang.Object p1, boolean p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "FilledTonalButton", p0, p1, p9, s.n0_2.a); }
    public static void k(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "TextButton", p0, p1, p9, s.n0_2.a); }
    public static void l(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, java.lang.Object p3, K.C_2 p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, N.p_2 p10, int p11, int p12) { N.Ui.button(p10, "Button", p0, p1, p9, s.n0_2.a); }
}
