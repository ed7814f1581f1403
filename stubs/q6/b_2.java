// Stand-in for a Compose type (renamed); members as its callers use them.
package q6;

public class b_2 {
    public static l0.f_2 b = new app.vector.ButtonSpec();
    public static l0.f_2 i = new app.vector.ButtonSpec();
    public b_2() {}
    /** Int.sp: TextUnit packed as type Sp (1L << 32) and the float bits. */
    public static long A(int p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
    public static boolean D(long p0) { return false; }
    public static long G(java.lang.Object p0, long p1) { return 0; }
    /** pluralStringResource. */
    public static java.lang.String I(int p0, int p1, java.lang.Object[] p2, N.p_2 p3) { return N.Res.plural(p3, p0, p1, p2); }
    /** stringResource. */
    public static java.lang.String K(java.lang.Object p0, N.p_2 p1) { return N.Res.string(p1, p0); }
    /** stringResource(id, args). */
    public static java.lang.String L(int p0, java.lang.Object[] p1, N.p_2 p2) { return N.Res.string(p2, p0, p1); }
    /** Dialog(onDismissRequest, properties, content) */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { N.Emit.dialog(p3, "Dialog", p0, p2); }
    public static void b(java.lang.Object p0, kotlin.jvm.functions.Function1 p1, N.p_2 p2, int p3) { }
    public static void i(long p0) { }
    public static void m(android.graphics.pdf.PdfRenderer.Page p0, java.lang.Throwable p1) { }
    public static l0.f_2 s() { return new l0.f_2(); }
    public static l0.f_2 v() { return new l0.f_2(); }
    public static l0.f_2 w() { return new l0.f_2(); }
    public static l0.f_2 y() { return new l0.f_2(); }
    /** Double.sp. */
    public static long z(double p0) { return 0x100000000L | (Float.floatToRawIntBits((float) p0) & 0xFFFFFFFFL); }
}
