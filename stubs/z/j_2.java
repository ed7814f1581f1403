// Stand-in for androidx.compose.foundation.text BasicTextField (renamed): records a TextField node.
package z;

public class j_2 {
    public j_2() {}
    public static void a(java.lang.String p0, java.lang.Object p1, Z.q_2 p2, boolean p3, boolean p4, G0.M_2 p5, java.lang.Object p6, java.lang.Object p7, boolean p8, int p9, int p10, java.lang.Object p11, java.lang.Object p12, r.k_2 p13, java.lang.Object p14, V.b_2 p15, N.p_2 p16, int p17, int p18, int p19) { N.Ui.textField(p16, p0, p1, null, null); }
}
