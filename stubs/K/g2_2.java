// Stand-in for androidx.compose.material3 OutlinedTextField (renamed): records a TextField node.
package K;

public class g2_2 {
    public g2_2() {}
    public static void a(java.lang.String p0, java.lang.Object p1, Z.q_2 p2, boolean p3, boolean p4, java.lang.Object p5, java.lang.Object p6, java.lang.Object p7, java.lang.Object p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, boolean p13, java.lang.Object p14, java.lang.Object p15, java.lang.Object p16, boolean p17, int p18, int p19, java.lang.Object p20, java.lang.Object p21, java.lang.Object p22, N.p_2 p23, int p24, int p25, int p26, int p27) { N.Ui.textField(p23, p0, p1, p6, p7); }
}
