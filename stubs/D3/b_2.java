// Stand-in for a Compose type (renamed); members as its callers use them.
package D3;

public class b_2 {
    public static l0.f_2 j = new app.vector.ButtonSpec();
    public b_2() {}
    public static l0.f_2 A() { return new l0.f_2(); }
    public static l0.f_2 D() { return new l0.f_2(); }
    public static boolean G(char p0) { return false; }
    public static java.lang.Object H(android.content.Context p0, java.lang.Object p1) { return null; }
    /** painterResource(id): a plain painter (nothing is drawn). */
    public static k0.b_2 J(int p0, N.p_2 p1) { return new k0.b_2(); }
    /** kotlin.ranges.until(from, to): the range from..to-1 (empty when to <= Int.MIN_VALUE). */
    public static P5.f_2 P(int from, int to) { return to <= Integer.MIN_VALUE ? new P5.f_2(1, 0, 1) : new P5.f_2(from, to - 1, 1); }
    /** Dialog(onDismissRequest, properties, content). */
    public static void a(java.lang.Object p0, java.lang.Object p1, java.lang.Object p2, N.p_2 p3, int p4, int p5) { N.Ui.dialog(p3, "Dialog", p0, null, p2); }
    public static L0.E b(int p0, java.lang.Object p1, int p2) { return new L0.E(); }
    public static void j(int p0) { }
    /** kotlin.ranges.coerceAtLeast(value, minimum). */
    public static long m(long p0, long p1) { return p0 < p1 ? p1 : p0; }
    public static float n(float p0, float p1) { return 0; }
    /** kotlin.ranges.coerceIn(value, minimum, maximum) for floats. */
    public static float q(float value, float minimum, float maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }
    /** kotlin.ranges.coerceIn(value, minimum, maximum) for ints. */
    public static int r(int value, int minimum, int maximum) { return kotlin.ranges.RangesKt.coerceIn(value, minimum, maximum); }
    public static int s(java.lang.Object p0, java.lang.Object p1) { return 0; }
    public static float t(java.lang.Object p0, long p1, long p2) { return 0; }
    public static int y(android.graphics.Bitmap p0) { return 0; }
}
