// Stand-in for androidx.compose.material3.ButtonDefaults (renamed): a (field) = ContentPadding, a() = buttonColors,
// b = buttonElevation, e = textButtonColors. Colors are not drawn.
package K;

public class D_2 {
    public static s.g0_2 a = new s.g0_2();
    public D_2() {}
    /** ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor): nothing is drawn. */
    public static K.C_2 a(java.lang.Object p0, java.lang.Object p1, long p2, java.lang.Object p3, N.p_2 p4, int p5) { return new K.C_2(); }
    /** ButtonDefaults.buttonElevation(...). */
    public static K.H b(float p0, float p1, float p2, float p3, float p4, int p5) { return new K.H(); }
    /** ButtonDefaults.textButtonColors(contentColor). */
    public static K.C_2 e(java.lang.Object p0, N.p_2 p1) { return new K.C_2(); }
}
