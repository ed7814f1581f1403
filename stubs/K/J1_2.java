// Stand-in for androidx.compose.material3 ModalBottomSheet (a) and rememberModalBottomSheetState (f), renamed.
package K;

public class J1_2 {
    public J1_2() {}
    public static void a(java.lang.Object p0, Z.q_2 p1, K.a3_2 p2, float p3, java.lang.Object p4, java.lang.Object p5, java.lang.Object p6, float p7, long p8, java.lang.Object p9, java.lang.Object p10, java.lang.Object p11, java.lang.Object p12, N.p_2 p13, int p14, int p15, int p16) { N.Ui.dialog(p13, "Sheet", p0, s.x_2.a, p12); }
    /** rememberModalBottomSheetState(...): a remembered sheet state. */
    public static K.a3_2 f(int p0, int p1, N.p_2 p2, boolean p3) { return (K.a3_2) N.Remember.saveable(p2, null, (kotlin.jvm.functions.Function0<Object>) () -> new K.a3_2()); }
}
